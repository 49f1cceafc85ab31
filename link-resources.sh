#!/bin/bash
# Build step (Maven's generate-sources): unpacks the AARs that Maven copied to target/aar, puts
# their classes in target/classes, and links the app's and the libraries' resources with Debian's
# aapt (aapt1) into target/resources.apk. It makes the libraries' R classes; the app's R is the
# committed src/main/java/.../R.java, whose ids src/main/res/values/public.xml pins.
set -euo pipefail
cd "$(dirname "$0")"
T=target
rm -rf "$T/libs" "$T/generated-sources/r"
mkdir -p "$T/libs" "$T/generated-sources/r" "$T/classes/com/android/tools"
dirs=()
packages=()
for aar in "$T"/aar/*.aar; do
    lib="$T/libs/$(basename "$aar" .aar)"
    unzip -qo "$aar" -d "$lib"
    [ -f "$lib/classes.jar" ] && unzip -qo "$lib/classes.jar" -d "$T/classes"
    [ -d "$lib/res" ] || continue
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$lib/AndroidManifest.xml" | head -1)")
    dirs+=(-S "$lib/res")
    # aapt1 reads older resource syntax than these libraries were built with: rewrite it.
    find "$lib/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's/<id name=/<item type="id" name=/g' \
        -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
        -e 's/<dimen name="([^"]*)">([^<]*%)<\/dimen>/<item type="dimen" format="fraction" name="\1">\2<\/item>/g' {} +
    find "$lib/res" -path '*/layout*/*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${dirs[@]}" \
    -I "$T/aapt-framework.jar" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J "$T/generated-sources/r" -F "$T/resources.apk"
rm "$T/generated-sources/r/com/brivania/riccalculatorbd/R.java"
# Robolectric finds the linked resources and the manifest through this file.
cat > "$T/classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$PWD/$T/resources.apk
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.brivania.riccalculatorbd
EOF
