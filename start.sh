#!/bin/bash
# Starts the program: JNIActivity under Robolectric with the engine's stand-in.
# Usage: ./start.sh [messages-file]   (without a file, messages are read from standard input)
# Each message line is "<screen or channel id> <json>", or the player's "tap <x> <y>", "press <x> <y>",
# "drag <x1> <y1> <x2> <y2>", "type <text>", "enter" or "back"; screenshots go to build/client/target/screens.
# ENGINE_ARCHIVE names a folder of the engine's archive files (e.g. src/test/resources/engine-archive).
# ENGINE_PERMISSIONS=deny makes the device deny the program's permission requests (default: allowed).
set -euo pipefail
if [ -n "${1:-}" ]; then
  input=$(realpath "$1")
else
  input=$(mktemp); trap 'rm -f "$input"' EXIT; cat > "$input"
fi
archive=$(realpath "${ENGINE_ARCHIVE:-/nonexistent}" 2>/dev/null || echo "")
cd "$(dirname "$0")"
mvn -B -q install -DskipTests < /dev/null
cd build/client
mvn -B -q exec:exec@start -Dengine.input="$input" -Dengine.archive="$archive" \
  -Dengine.permissions="${ENGINE_PERMISSIONS:-allow}" < /dev/null
