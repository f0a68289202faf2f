#!/bin/sh
# Builds the app's resources with Debian's aapt2: unpacks each AndroidX/Material AAR copied into
# <target>/aars (classes into <target>/classes, res compiled), links them with src/main/res into
# <target>/resources.ap_, generates R.java for the app and each library package, and writes the
# config that Robolectric reads. Usage: resources.sh <target dir> <framework-res.apk>
set -e
target=$1
framework=$2
base=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$target/aapt2" "$target/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"
libs=""
packages=""
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aars/$name"
  rm -rf "$dir"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes"
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # framework-res.apk is API 29: drop what names API 31 framework resources.
    rm -rf "$dir"/res/*-v31
    [ -f "$dir/res/values/values.xml" ] && sed -i 's|<attr name="android:lStar"/>|<attr name="android_lStar" format="float"/>|' "$dir/res/values/values.xml"
    aapt2 compile --dir "$dir/res" -o "$target/aapt2/$name.zip"
    libs="$libs -R $target/aapt2/$name.zip"
  fi
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  if [ -s "$dir/R.txt" ] && [ ! -f "$base/src/main/java/$(echo "$package" | tr . /)/R.java" ]; then
    packages="$packages:$package"
  fi
done
aapt2 compile --dir "$base/src/main/res" -o "$target/aapt2/app.zip"
# shellcheck disable=SC2086
aapt2 link -o "$target/resources.ap_" -I "$framework" --manifest "$base/src/main/AndroidManifest.xml" \
  --auto-add-overlay $libs -R "$target/aapt2/app.zip" -A "$base/src/main/assets" \
  --java "$target/generated-sources/r" --extra-packages "${packages#:}"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.tellatia.digitalscale
EOF
