#!/bin/bash
# Unpacks every AAR in $1/aar: its classes.jar and libs/*.jar go into $1/classes (this module's jar),
# its res/ and AndroidManifest.xml stay in $1/aar-res/<name> for aapt. Service files are merged.
set -e
target=$1
stamp=$target/aar-res/.done
[ -f "$stamp" ] && [ -z "$(find "$target/aar" -newer "$stamp" -name '*.aar')" ] && exit 0
rm -rf "$target/aar-res" "$target/services"
mkdir -p "$target/classes" "$target/aar-res" "$target/services"
unpack() {
  local tmp; tmp=$(mktemp -d)
  # An AAR of resources only (sdp, ssp) has an empty classes.jar (22 bytes), which unzip reports as an error.
  unzip -q -o "$1" -d "$tmp" || [ "$(stat -c %s "$1")" -eq 22 ]
  if [ -d "$tmp/META-INF/services" ]; then
    for s in "$tmp"/META-INF/services/*; do cat "$s" >> "$target/services/$(basename "$s")"; echo >> "$target/services/$(basename "$s")"; done
  fi
  rm -rf "$tmp/META-INF/services" "$tmp/META-INF/MANIFEST.MF" "$tmp"/META-INF/*.SF "$tmp"/META-INF/*.RSA
  cp -r "$tmp"/. "$target/classes/"
  rm -rf "$tmp"
}
for aar in "$target"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$target/aar-res/$name
  mkdir -p "$dir"
  unzip -q -o "$aar" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt' -d "$dir" 2>/dev/null || true
  [ -f "$dir/classes.jar" ] && unpack "$dir/classes.jar"
  for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unpack "$j"; done
  rm -rf "$dir/classes.jar" "$dir/libs"
done
mkdir -p "$target/classes/META-INF/services"
for s in "$target"/services/*; do [ -f "$s" ] && sort -u "$s" | grep -v '^#' | grep . > "$target/classes/META-INF/services/$(basename "$s")"; done
touch "$stamp"
