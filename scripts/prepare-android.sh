#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to <target>/aar-files and <target>/aar-test-files, then makes
# R.java for the app and for every library package that has resources, and the resources apk
# (<target>/tv_movie.ap_), with Debian's aapt. Called by the build:
#   prepare-android.sh <target> <framework-res.apk>
set -euo pipefail
target=$1 framework=$2
cd "$(dirname "$0")/.."
for kind in aar aar-test; do
  for file in "$target/$kind-files"/*.aar; do
    dir="$target/$kind/$(basename "$file" .aar)"
    [ -d "$dir" ] || { mkdir -p "$dir" && (cd "$dir" && jar xf "$file"); }
  done
done
libs=() packages=()
for aar in "$target"/aar/*/; do
  [ -d "$aar/res" ] || continue
  libs+=(-S "$aar/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${libs[@]}" \
  -I "$framework" --extra-packages "$(IFS=:; echo "${packages[*]}")" "${assets[@]}" \
  -J "$target/generated-sources/r" -F "$target/tv_movie.ap_"
