#!/usr/bin/env bash
# Run by Maven in generate-sources, after maven-dependency-plugin has copied the AARs to
# target/aar and target/test-aar. Unpacks each AAR, makes its resources readable by Debian's
# aapt 1, packages the app's and the AARs' resources into target/resources.ap_ with R classes
# for every package, puts the AARs' classes on the class paths, and tells Robolectric where the
# manifest and the resources are.
set -euo pipefail
cd "$(dirname "$0")/../.."
t=target
rm -rf $t/aar-x $t/aar-ids $t/generated-sources/r
mkdir -p $t/aar-x $t/aar-ids/res/values $t/generated-sources/r $t/classes $t/test-classes/com/android/tools

unpack() { # AAR, folder for its classes
    local dir=$t/aar-x/$(basename "$1" .aar)
    mkdir -p "$dir"
    (cd "$dir" && jar xf "$OLDPWD/$1")
    # API 31+ resources name framework resources that API 29's framework-res.apk lacks.
    rm -rf "$dir"/res/*-v3[1-5]
    [ -f "$dir/classes.jar" ] && (cd "$2" && jar xf "$OLDPWD/$dir/classes.jar")
    true
}
for aar in $t/aar/*.aar; do unpack "$aar" $t/classes; done
for aar in $t/test-aar/*.aar; do unpack "$aar" $t/test-classes; done

res=() packages=()
for dir in $t/aar-x/*/; do
    [ -d "$dir/res" ] || continue
    res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    # aapt 1 knows neither <id name=".."/> nor a format on an attr that names an android: attr.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i \
        -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
done
# Some AAR layouts use @id/x before their @+id/x: declare every one.
{
    echo '<resources>'
    grep -rhoE '@\+id/[A-Za-z0-9_]+' $t/aar-x/*/res/layout* | sort -u | sed 's#@+id/\(.*\)#<item type="id" name="\1"/>#'
    echo '</resources>'
} > $t/aar-ids/res/values/ids.xml

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -S $t/aar-ids/res -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
    -J $t/generated-sources/r --extra-packages "$extra" -F $t/resources.ap_

cat > $t/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=com.allarix
EOF
