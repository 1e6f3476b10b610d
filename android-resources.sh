#!/usr/bin/env bash
# Run from target/ by the build: unpacks the AARs that maven-dependency-plugin copied into aar/,
# puts their classes into classes/, and makes R (r/) and the resource file app.ap_ with Debian's aapt.
set -e
mkdir -p r classes/com/android/tools
cd aar
for a in *.aar; do mkdir -p "${a%.aar}"; (cd "${a%.aar}" && jar xf "../$a"); done
for j in */classes.jar */libs/*.jar; do [ -f "$j" ] && (cd ../classes && jar xf "../aar/$j"); done
# aapt v1 does not know <id name="x"/> in values files.
sed -i 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g' */res/values*/*.xml
res=() packages=
for d in */; do
  [ -d "$d/res" ] && res+=(-S "aar/${d}res")
  packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
done
cd ..
aapt package -f -m --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
  -M ../src/main/AndroidManifest.xml -A ../src/main/assets -S ../src/main/res "${res[@]}" \
  --extra-packages "${packages#:}" -J r -F app.ap_
echo "android_resource_apk=$PWD/app.ap_" > classes/com/android/tools/test_config.properties
