#!/usr/bin/env bash
# Puts the AARs that Maven resolved to work without the Android Gradle plugin:
#  - every classes.jar (and libs/*.jar) is unzipped into target/classes (so javac, kotlinc and surefire see it)
#  - src/main/java, less the files kept out of the build, is copied to target/app-src for kotlinc
#  - one run of Debian's aapt (v10) over the app's res/ and every AAR's res/ gives
#      target/generated-sources/r/**/R.java   (app package + every AAR package that has resources)
#      target/aapt/resources.ap_              (binary resources APK that Robolectric loads)
# Args: $1 = project basedir, $2 = project.build.directory. Input: target/aars.txt (':'-separated .aar paths).
set -euo pipefail
BASE=$1; OUT=$2; W=$OUT/aapt
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }

rm -rf "$W" "$OUT/generated-sources/r" "$OUT/app-src"
# Kotlin sources: src/main/java less the first-commit files kept out of the build (README)
cp -r "$BASE/src/main/java" "$OUT/app-src"
rm -f "$OUT/app-src/com/welsalia/base/widget/tab/AbstractTabBuild.kt" \
      "$OUT/app-src/com/welsalia/incense/widget/tab/AbstractTabBuild.kt" \
      "$OUT/app-src/com/welsalia/incense/module/base/MYBaseListFragment.kt" \
      "$OUT/app-src/com/welsalia/incense/module/base/MYBaseListViewModel.kt"
mkdir -p "$W/aars" "$W/res" "$W/assets" "$OUT/generated-sources/r" "$OUT/classes"

for aar in $(tr ':' '\n' < "$OUT/aars.txt"); do
  d=$W/aars/$(basename "$aar" .aar)
  mkdir -p "$d" && unzip -q -o "$aar" -d "$d"
  # keep META-INF: kotlinc needs META-INF/*.kotlin_module to see top-level functions (Koin's DSL)
  for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$OUT/classes"; done
done

# aapt -S: the first directory wins. A library's R.txt lists its own resources plus all of its
# dependencies', so "more R.txt lines first" puts dependents before their dependencies.
libs=$(for d in "$W"/aars/*/; do
         d=${d%/}; [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
         echo "$(wc -l < "$d/R.txt" 2>/dev/null || echo 0) $(basename "$d")"
       done | sort -k1,1nr -k2,2 | awk '{print $2}')

S_ARGS=(); PKGS=()
for name in $libs; do
  d=$W/aars/$name
  cp -r "$d/res" "$W/res/$name"
  # AAPT2-only constructs that aapt 10 rejects:
  #  <id name="x"/>                        -> <item type="id" name="x"/>   (lifecycle 2.3, savedstate 1.1)
  #  <attr format=".." name="android:x"/>  -> <attr name="android:x"/>     (constraintlayout 2.1 styleables)
  #  "@id/x" forward refs in layouts       -> "@+id/x"                     (material 1.4 layouts)
  find "$W/res/$name" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g'
  find "$W/res/$name" -path '*/layout*' -name '*.xml' -print0 | xargs -0 -r sed -i -E 's#"@id/#"@+id/#g'
  S_ARGS+=(-S "$W/res/$name")
  PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
for d in "$W"/aars/*/; do [ -d "$d/assets" ] && cp -r "$d/assets/." "$W/assets/"; done
[ -d "$BASE/src/main/assets" ] && cp -r "$BASE/src/main/assets/." "$W/assets/"

PKGS+=(com.welsalia.base)
EXTRA=$(IFS=:; echo "${PKGS[*]}")
set -x
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$BASE/src/main/res" "${S_ARGS[@]}" \
  -A "$W/assets" \
  -I "$FRAMEWORK" \
  --extra-packages "$EXTRA" \
  -J "$OUT/generated-sources/r" \
  -F "$W/resources.ap_"
