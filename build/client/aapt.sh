#!/bin/bash
# Compiles src/main/res with the libraries' res (from android-libs) through Debian's aapt:
# R for the app's package, the packages the code imports R from, and each library's package;
# the resource apk (with src/main/assets) and manifest that Robolectric reads (test_config.properties).
set -e
root=$1; target=$2
libs=$root/build/android-libs/target/aar-res
gen=$target/generated-sources/r; cfg=$target/generated-test-resources/com/android/tools
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$gen" "$cfg" "$target/res-lib"
if [ -f "$target/resources.ap_" ] && [ -f "$cfg/test_config.properties" ] && [ -z "$(find "$root/src/main/res" "$root/src/main/AndroidManifest.xml" "$root/src/main/assets" "$libs" "$root/build/client/prepare-res.py" -newer "$target/resources.ap_" -print -quit)" ]; then
  exit 0
fi
args=(); pkgs=res:resources:app:app.res:com.br.cbt
for dir in "$libs"/*/; do
  name=$(basename "$dir")
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && pkgs=$pkgs:$pkg
  [ -d "$dir/res" ] || continue
  # Tags and attributes that aapt 1 or framework-res 29 lack are left out of the libraries' res.
  out=$target/res-lib/$name
  [ "$out" -nt "$dir/res" ] && [ "$out" -nt "$root/build/client/prepare-res.py" ] || python3 "$root/build/client/prepare-res.py" "$dir/res" "$out" "$framework"
  args+=(-S "$out")
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -J "$gen" -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" -A "$root/src/main/assets" "${args[@]}" \
  -I "$framework" --extra-packages "$pkgs" -F "$target/resources.ap_"
cat > "$cfg/test_config.properties" <<CFG
android_resource_apk=$target/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=com.norvavex.bronline
CFG
