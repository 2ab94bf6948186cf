#!/bin/bash
# Starts the program: JNIActivity under Robolectric with the engine's stand-in.
# Usage: ./start.sh [messages-file]   (without a file, messages are read from standard input)
# Each message line is "<screen or channel id> <json>"; screenshots go to build/client/target/screens.
set -euo pipefail
if [ -n "${1:-}" ]; then
  input=$(realpath "$1")
else
  input=$(mktemp); trap 'rm -f "$input"' EXIT; cat > "$input"
fi
cd "$(dirname "$0")"
mvn -B -q install -DskipTests < /dev/null
cd build/client
mvn -B -q exec:exec@start -Dengine.input="$input" < /dev/null
