#!/usr/bin/env bash
# Resource step (run by Maven in generate-sources): unpacks the AARs that copy-dependencies left in
# target/aar, puts their classes on the class path, runs Debian's aapt over the app's and the
# libraries' resources, compiles the R classes it writes and writes Robolectric's test config.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
rm -rf "$T/aar-x" "$T/generated-sources/r"
mkdir -p "$T/aar-x" "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
res_args=(-S src/main/res)
pkgs=()
for aar in "$T"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aar-x/$name"
  mkdir -p "$dir"
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$T/classes" -x 'META-INF/*' 2>/dev/null || true
  done
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk \
  "${res_args[@]}" -A src/main/assets \
  --custom-package kp.source.gas.poetry --extra-packages "$extra" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
find "$T/generated-sources/r" -name R.java | sort > "$T/r-sources.txt"
# R's ids are compiled into the classes that use them: when they change, those classes are rebuilt.
sum=$(cat $(cat "$T/r-sources.txt") | md5sum)
if [ "$sum" != "$(cat "$T/r.sum" 2>/dev/null)" ]; then
  rm -rf "$T/test-classes" "$T/maven-status" "$T/classes/kp" "$T/classes/com/zl" "$T/classes/com/baidu" \
    "$T/classes/com/wildma" "$T/classes/translation"
  mkdir -p "$T/test-classes/com/android/tools"
fi
javac -nowarn -encoding UTF-8 --release 8 -d "$T/classes" @"$T/r-sources.txt"
echo "$sum" > "$T/r.sum"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=kp.source.gas.poetry
PROPS
