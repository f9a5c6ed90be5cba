#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar and links all resources with aapt into R and app.apk.
set -e
cd target
res=(-S ../src/main/res -S res) pkgs=com.qb.ad.sdk
for aar in aar/*.aar; do
  d=${aar%.aar}; rm -rf "$d"; unzip -qo "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ ! -f "$j" ] || unzip -qo "$j" -d classes; done
  [ ! -d "$d/res" ] || res+=(-S "$d/res")
  pkgs+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
done
# Pins every string id that the hand-written R$string classes hold, so that the table agrees with them.
mkdir -p r res/values classes/com/android/tools
sed -n 's/.*int \(\w*\) = \(\w*\);.*/\1 \2/p' ../src/main/java/com/jalvovio/*/R\$string.java | while read name id; do
  printf '<public type="string" name="%s" id="0x%x"/>\n' "$name" "$id"; done | sort -u | sed '1i<resources>
$a</resources>' > res/values/public.xml
aapt package -f -m --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
  -M ../src/main/AndroidManifest.xml "${res[@]}" -J r -F app.apk --extra-packages "$pkgs"
echo "android_resource_apk=$PWD/app.apk" > classes/com/android/tools/test_config.properties
