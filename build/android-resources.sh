#!/bin/bash
# Unpacks the AARs that Maven fetched (classes into target/classes, resources for aapt) and runs aapt.
set -e
cd "$(dirname "$0")/.."
T=target; rm -rf $T/aar-x $T/generated-sources/r; mkdir -p $T/aar-x $T/classes $T/generated-sources/r
res=(-S src/main/res)
# the R classes that the code imports from its own modules' packages
pkgs=(com.pelderio.myrui com.pelderio.shared com.pelderio.security com.pelderio.kamereonui com.pelderio.carrepo com.bradeza.configurator.central)
for a in $T/aar/*.aar; do
  n=$(basename "$a" .aar); d=$T/aar-x/$n; mkdir -p $d; unzip -q -o "$a" -d $d
  [ -f $d/classes.jar ] && { unzip -qq -o $d/classes.jar -d $T/classes -x 'META-INF/*' || [ $? -le 11 ]; }  # 1: a warning, 11: nothing to extract (an empty classes.jar)
  [ -f $d/classes.jar ] && { unzip -qq -o $d/classes.jar 'META-INF/*.kotlin_module' -d $T/classes || [ $? -le 11 ]; }  # Kotlin's top-level functions (bundleOf ...)
  # translations of the libraries are not needed, and aapt 10 rejects some of them
  [ -d $d/res ] && find $d/res -maxdepth 1 -type d -regextype posix-extended -regex '.*/values-([a-z]{2,3}|b\+[^/]*)(-r[A-Z]{2})?(-v[0-9]+)?' -exec rm -rf {} +
  # pre-AndroidX support libraries bring only classes: their resources clash with androidx.core's
  case $n in com.android.support.*) continue;; esac
  # an AAR with resources, or with only an R.txt (an umbrella such as instabug's), gets its R
  if [ -d $d/res ] && [ -n "$(ls $d/res)" ]; then res+=(-S $d/res); fi
  if [ -d $d/res ] && [ -n "$(ls $d/res)" ] || [ -s $d/R.txt ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1); pkgs+=($p)
  fi
done
# aapt 10 rejects a forward @id/ reference that aapt2 accepts: declare every library id up front
mkdir -p $T/aar-ids/values
{ echo '<resources>'; cat $T/aar-x/*/res/layout*/*.xml 2>/dev/null | grep -o '@+id/[A-Za-z0-9_]*' | sort -u | sed 's|@+id/\(.*\)|<item type="id" name="\1"/>|'; echo '</resources>'; } > $T/aar-ids/values/ids.xml
res+=(-S $T/aar-ids)
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_ -A src/main/assets \
  ${extra:+--extra-packages $extra}
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOT
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.accenture.myrenault
android_merged_assets=$PWD/src/main/assets
EOT
