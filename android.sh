#!/usr/bin/env bash
# Unpacks the AAR dependencies (classes into <target>/classes) and links their resources with the
# app's through Debian's aapt: R for the manifest's package, each library and the app's other packages.
set -eu
t=${1:-target}; rm -rf $t/aar-x $t/generated-sources/r; mkdir -p $t/aar-x $t/classes $t/generated-sources/r
res=(-S src/main/res); as=(); [ -d src/main/assets ] && as=(-A src/main/assets); pk=(com.zallevio.core com.zallevio.common com.melsaren.chat)
for a in $t/aar/*.aar; do
  n=$(basename "$a" .aar); d=$t/aar-x/$n; mkdir -p "$d"; unzip -qo "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $t/classes -x "META-INF/*" 2>/dev/null || true
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt 1 reads neither <id name=..>, a format on a framework attribute nor an id used before it is declared
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name=("[^"]*")\s*/>#<item type="id" name=\1/>#g; s#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
    find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    res+=(-S "$d/res")
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pk+=("$p")
done
extra=$(IFS=:; echo "${pk[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${res[@]}" \
  "${as[@]}" -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r \
  --extra-packages "$extra" -F $t/resources.ap_
mkdir -p $t/test-classes/com/android/tools
cat > $t/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$(cd $t && pwd)/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.zallevio.test_core
P
