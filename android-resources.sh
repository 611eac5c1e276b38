#!/usr/bin/env bash
# Puts the classes of the AARs that Maven copied to target/aars on the class paths (test AARs on
# the test one) and compiles the app's resources with theirs: the R sources of the app and of each
# library package that has resources, and target/resources.ap_ for Robolectric.
set -euo pipefail
cd "$(dirname "$0")/target"
mkdir -p classes test-classes tmp generated-sources/r
res=(-S ../src/main/res)
packages=()
for aar in aars/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir"
  unzip -qo "$aar" -d "$dir"
  case $aar in */monitor-*|*/espresso-*) classes=test-classes ;; *) classes=classes ;; esac
  if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d "$classes"; fi
  if [ -s "$dir/R.txt" ]; then
    if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
  fi
done
aapt package -f -m --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
  -M ../src/main/AndroidManifest.xml "${res[@]}" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J generated-sources/r -F resources.ap_
