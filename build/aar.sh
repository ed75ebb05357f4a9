#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar (their classes onto the class path of their
# scope) and generates R for the app and for each library package with Debian's aapt.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
rm -rf $t/aar/unpacked $t/generated-sources/r
mkdir -p $t/aar/unpacked $t/classes $t/test-classes $t/generated-sources/r
res=() packages=()
for aar in $t/aar/compile/*.aar $t/aar/test/*.aar; do
    name=$(basename "$aar" .aar)
    [[ $aar == $t/aar/test/* && -f $t/aar/compile/$name.aar ]] && continue
    dir=$t/aar/unpacked/$name
    unzip -qo "$aar" -d "$dir"
    classes=$t/classes
    [[ $aar == $t/aar/test/* ]] && classes=$t/test-classes
    [[ -f $dir/classes.jar ]] && unzip -qo "$dir/classes.jar" -d $classes
    [[ -d $dir/res ]] && res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -F $t/resources.ap_
