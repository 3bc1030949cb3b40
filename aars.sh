#!/usr/bin/env bash
# Build step run by maven-antrun-plugin: unpacks the AARs that maven-dependency-plugin copied
# (classes.jar and libs/*.jar into target/classes, test-only ones into target/test-classes), then
# compiles the app's resources with theirs by aapt into target/resources.ap_ and writes R for the
# app and every AAR package. The androidx AARs' res clash with the support library's: left out.
set -eu
target=$1 rdir=$2
res=() pkgs=()
unpack() { # AAR, classes folder; leaves the unpacked AAR in $dir
  dir=$target/aar/x/$(basename "$1" .aar)
  rm -rf "$dir" && mkdir -p "$dir" "$2" && unzip -qo "$1" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$2"; fi
  done
}
for aar in "$target"/aar/main/*.aar; do
  unpack "$aar" "$target/classes"
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  case $(basename "$aar") in androidx.*) ;; *) if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi ;; esac
done
for aar in "$target"/aar/test/*.aar; do
  if [ ! -f "$target/aar/main/$(basename "$aar")" ]; then unpack "$aar" "$target/test-classes"; fi
done
mkdir -p "$rdir"
aapt package -f -m --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)" \
  -J "$rdir" -F "$target/resources.ap_"
