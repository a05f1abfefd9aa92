#!/bin/bash
# Run by Maven (exec-maven-plugin, phase generate-sources) after dependency:unpack-dependencies.
#  1. puts every unpacked AAR's classes.jar (+ libs/*.jar) into target/classes (main AARs)
#     or target/test-classes (test AARs, e.g. androidx.test:monitor)
#  2. runs Debian's aapt v1 over src/main/android/{AndroidManifest.xml,res} + every AAR's res/
#     -> target/resources.ap_ and R.java files in target/generated-sources/aapt
#  3. writes target/test-classes/com/android/tools/test_config.properties for Robolectric
# usage: android-res.sh BASEDIR BUILD_DIR APP_PACKAGE EXTRA_PACKAGES(colon-separated)
set -euo pipefail
B=$1; T=$2; PKG=$3; EXTRA=$4
AAPT=${AAPT:-aapt}
FW=${ANDROID_FRAMEWORK_APK:-/usr/share/android-framework-res/framework-res.apk}
MAIN=$T/aars/main; TEST=$T/aars/test
GEN=$T/generated-sources/aapt
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$GEN" "$T/aapt-assets"

# -- 0. unzip the AAR files that dependency:copy-dependencies put in aars/{main,test}-files
for kind in main test; do
  rm -rf "$T/aars/$kind"; mkdir -p "$T/aars/$kind"
  for f in "$T/aars/$kind-files"/*.aar; do
    [ -f "$f" ] || continue
    n=$(basename "$f" .aar); mkdir -p "$T/aars/$kind/$n"; unzip -q -o "$f" -d "$T/aars/$kind/$n"
  done
done
# aapt v1 fix-ups, applied to the unpacked copies only (the AARs themselves are untouched):
#  F1 newer AGP writes <id name="x"/> into AAR values (activity 1.5, lifecycle 2.3+, savedstate 1.1+);
#     aapt v1 only knows <item type="id" name="x"/>
#  F2 <attr format="..." name="android:foo"/> inside <declare-styleable> (constraintlayout 2.x) is a
#     redefinition of a framework attr for aapt v1 ("has already been defined"): drop the format
#  F3 layouts that use @id/x before the @+id/x in the same file (material 1.4 time picker):
#     aapt v1 wants the id declared first, so every @id/ in library layouts becomes @+id/
for v in "$T"/aars/main/*/res/values*/*.xml; do
  [ -f "$v" ] || continue
  sed -i -E -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
            -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' "$v"
done
for v in "$T"/aars/main/*/res/layout*/*.xml; do
  [ -f "$v" ] && sed -i -e 's#"@id/#"@+id/#g' "$v"
done
# -- 1. classes
declare -A seen_km=()
for d in "$MAIN"/* "$TEST"/*; do
  [ -d "$d" ] || continue
  case $d in "$TEST"/*) dest=$T/test-classes;; *) dest=$T/classes;; esac
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    for km in $(unzip -Z1 "$j" 'META-INF/*.kotlin_module' 2>/dev/null || true); do
      if [ -n "${seen_km[$km]:-}" ]; then echo "WARNING: $km in both ${seen_km[$km]} and $d" >&2; fi
      seen_km[$km]=$d
    done
    unzip -q -o "$j" -d "$dest"
  done
done

# -- 2. aapt: app res first (highest priority), then material, appcompat, then the other libraries
res_args=(-S "$B/src/main/res")
first=()
for p in material- appcompat-; do for d in "$MAIN"/$p*; do [ -d "$d/res" ] && first+=("$d"); done; done
for d in "${first[@]}"; do res_args+=(-S "$d/res"); done
pkgs=()
for d in "$MAIN"/*; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | sed 's/package="//; s/"//')
  [ -n "$p" ] && [ "$p" != "$PKG" ] && pkgs+=("$p")
  skip=; for f in "${first[@]}"; do [ "$f" = "$d" ] && skip=1; done
  [ -z "$skip" ] && [ -d "$d/res" ] && res_args+=(-S "$d/res")
done
extra=$(printf '%s\n' "${pkgs[@]}" $(echo "$EXTRA" | tr ':' ' ') | sort -u | paste -sd: -)
set -x
"$AAPT" package -f --auto-add-overlay --no-version-vectors \
  -M "$B/src/main/AndroidManifest.xml" "${res_args[@]}" \
  -A "$T/aapt-assets" \
  -I "$FW" \
  --custom-package "$PKG" --extra-packages "$extra" \
  -m -J "$GEN" -F "$T/resources.ap_"
set +x
# -- 3. Robolectric binary-resources config
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_merged_assets=$T/aapt-assets
android_custom_package=$PKG
PROPS
echo "aapt: $(find "$GEN" -name R.java | wc -l) R.java files, $(( ${#res_args[@]} / 2 )) res dirs"
