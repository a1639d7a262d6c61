#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied into target/aars (and target/aars-test),
# builds R and the resources apk with Debian's aapt, and writes the test_config.properties
# through which Robolectric finds them. Run by Maven (maven-antrun-plugin) from the project root.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
rm -rf "$T/aar" "$T/aar-test" "$T/generated-sources/r"
mkdir -p "$T/generated-sources/r" "$T/assets" "$T/test-classes/com/android/tools"
# The VPN SDK stand-in's server icons, which servers.json names as file:///android_asset/flags/*.png.
cp -r stubs/resources/vpnsdk/flags "$T/assets/"

unpack() { # unpack <aar dir> <dest dir>
    for aar in "$1"/*.aar; do
        local d="$2/$(basename "$aar" .aar)"
        mkdir -p "$d"
        (cd "$d" && jar xf "$OLDPWD/$aar")
    done
}
unpack "$T/aars" "$T/aar"
unpack "$T/aars-test" "$T/aar-test"

# aapt v1 rejects attrs of the android: namespace that are redeclared with a format.
sed -i -E 's/<attr format="[^"]*" name="(android:[A-Za-z]+)"\/>/<attr name="\1"\/>/g' \
    "$T"/aar/constraintlayout-*/res/values/values.xml

res_args=()
packages=()
for d in "$T"/aar/*/; do
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        res_args+=(-S "$d/res")
        packages+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")

aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml \
    -S src/main/res "${res_args[@]}" \
    -A "$T/assets" \
    --extra-packages "$extra" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$T/generated-sources/r" \
    -F "$T/resources.apk"

abs=$(pwd)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$abs/$T/resources.apk
android_merged_manifest=$abs/src/main/AndroidManifest.xml
android_merged_assets=$abs/$T/assets
android_custom_package=com.caltabex.vpn
PROPS
