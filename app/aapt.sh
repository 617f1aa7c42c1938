#!/usr/bin/env bash
# Run by app/pom.xml (generate-sources): Debian's aapt links the app's res with the res of the AARs that
# libs/ unpacked, against Debian's framework-res.apk, and makes
#  - R.java for com.yj.yanjintour and for every AAR package (their code reads its own R),
#  - the resource package and the test config that Robolectric's binary resource mode reads.
set -euo pipefail
app=$(cd "$(dirname "$0")" && pwd)
top=$(dirname "$app")
target="$app/target"
aars="$top/libs/target/aars"
gen="$target/generated-sources/r"
config="$target/generated-test-resources/aapt/com/android/tools"
rm -rf "$gen" && mkdir -p "$gen" "$config"

# the app's res first (it wins), then the IM kit stand-in's res, then the AARs'
res=(-S "$top/src/main/res")
[ -d "$top/stubs/res" ] && res+=(-S "$top/stubs/res")
packages=(io.rong.imkit com.lj.lianjing.ljframe)
for dir in "$aars"/*/; do
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  package=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -n 1 | cut -d'"' -f2)
  [ -n "$package" ] && [ -d "$dir/res" -o -f "$dir/R.txt" ] && packages+=("$package")
done
extra=$(IFS=:; echo "${packages[*]}")

assets=(); [ -d "$top/src/main/assets" ] && assets=(-A "$top/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors "${assets[@]}" \
  -M "$top/src/main/AndroidManifest.xml" "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$gen" --extra-packages "$extra" \
  -F "$target/resources.ap_"

cat > "$config/test_config.properties" <<PROPS
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$top/src/main/assets
android_custom_package=com.yj.yanjintour
PROPS
