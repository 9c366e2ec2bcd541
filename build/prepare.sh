#!/usr/bin/env bash
# Called by Maven (generate-sources) with the build directory: unpacks the AARs that Maven only
# downloads, puts their classes on the class paths and makes R for the app and every library with aapt.
set -euo pipefail
target="$1"
framework=/usr/share/android-framework-res/framework-res.apk

unpack() {  # unpack <aar folder> <classes folder>; prints each AAR's unpacked folder
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    dir="$target/aar/$(basename "$aar" .aar)"
    if [ ! -d "$dir" ]; then
      mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
      for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -e "$jar" ] && unzip -qo "$jar" -d "$2" -x 'META-INF/*'
      done
    fi
    echo "$dir"
  done
}

mkdir -p "$target/classes" "$target/test-classes" "$target/generated-sources/aapt"
unpack "$target/aars/test" "$target/test-classes" > /dev/null
res=() packages=()
for dir in $(unpack "$target/aars/main" "$target/classes"); do
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I "$framework" --extra-packages "$extra" -J "$target/generated-sources/aapt" -F "$target/resources.ap_"
