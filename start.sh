#!/bin/bash
# Starts the program: JNIActivity under Robolectric with the engine's stand-in.
# Usage: ./start.sh [messages-file]   (without a file, messages are read from standard input)
# Each message line is "<screen or channel id> <json>"; screenshots go to build/client/target/screens.
set -euo pipefail
cd "$(dirname "$0")"
mvn -B -q install -DskipTests
input=${1:+$(realpath "$1")}
cd build/client
mvn -B -q exec:exec@start ${input:+-Dengine.input="$input"}
