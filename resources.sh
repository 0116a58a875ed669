#!/usr/bin/env bash
# Run by Maven (generate-sources) from the project's root, after the aar dependencies are copied to
# target/aars: puts their classes on the class path, compiles the app's and their resources with
# Debian's aapt into R classes and the resource package, and tells Robolectric where these are.
set -euo pipefail
t=target
rm -rf $t/aar $t/pins $t/generated-sources/r
mkdir -p $t/aar $t/pins/values $t/classes $t/generated-sources/r $t/test-classes/com/android/tools
res=() packages=()
for aar in $t/aars/*.aar; do
    d=$t/aar/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d $t/classes
    done
    if [ -d "$d/res" ]; then
        # AAPT2's <id name="x"/> reads as <item type="id" name="x"/> to AAPT1.
        find "$d/res" -path '*values*' -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
        res+=(-S "$d/res")
    fi
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")
    # androidx.recyclerview.R is the project's own source, with the compiled ids pinned below.
    if [ -s "$d/R.txt" ] && [ "$package" != androidx.recyclerview ]; then packages+=("$package"); fi
done

# Pins androidx.recyclerview.R's attr, dimen and id numbers, and one entry of each other type, so
# that type 0x01 stays empty as AAPT1 wants once attr is not the first type.
{
    echo '<resources>'
    sed -n 's/.*class \(attr\|dimen\|id\) .*/\1/p; s/.*public static int \([A-Za-z_]*\) = \([0-9]*\);.*/\1 \2/p; /class styleable/q' \
        src/main/java/androidx/recyclerview/R.java | while read -r name id; do
        if [ -z "${id:-}" ]; then type=$name; else printf '<public type="%s" name="%s" id="0x%08x"/>\n' "$type" "$name" "$id"; fi
    done
    while read -r type name id; do
        echo "<public type=\"$type\" name=\"$name\" id=\"$id\"/>"
    done <<'PINS'
anim abc_fade_in 0x7f020000
animator fragment_close_enter 0x7f030000
bool abc_action_bar_embed_tabs 0x7f050000
color abc_background_cache_hint_selector_material_dark 0x7f060000
drawable abc_ab_share_pack_mtrl_alpha 0x7f080000
integer abc_config_activityDefaultDur 0x7f0b0000
interpolator btn_checkbox_checked_mtrl_animation_interpolator_0 0x7f0c0000
layout abc_action_bar_title_item 0x7f0d0000
string abc_action_bar_home_description 0x7f120000
style AlertDialog.AppCompat 0x7f130000
PINS
    echo '</resources>'
} > $t/pins/values/public.xml

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S $t/pins "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -F $t/resources.ap_

cat > $t/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.dornelia.sellsource.filerecovery
EOF
