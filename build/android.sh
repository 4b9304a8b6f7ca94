#!/usr/bin/env bash
# Android build steps that Maven has no plugin for, run in generate-sources (see pom.xml):
#  1. each AAR's classes.jar (and libs/*.jar) unpacked into target/classes, so that javac, kotlinc and the tests see them;
#  2. aapt2 compiles the AARs' and the app's resources and links them against Debian's framework-res.apk (API 29):
#     R.java for the app package and every package the code names, and the resource APK that Robolectric reads;
#  3. target/kotlin-src: the sources that the compiler's <excludes> in pom.xml leave in, for kotlinc (which has no excludes).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/aapt/flat $T/aapt/aar $T/generated-sources/r $T/test-classes/com/android/tools

# 1. AAR classes, and compiled AAR resources (once per AAR).
extra=(com.valvivo.alvenix app)
assets=()
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar); dir=$T/aapt/aar/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d $T/classes
    for lib in "$dir"/libs/*.jar; do [ -f "$lib" ] && unzip -q -o "$lib" -d $T/classes; done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then aapt2 compile --dir "$dir/res" -o $T/aapt/flat/$name.zip; fi
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && extra+=("$pkg")
  [ -d "$dir/assets" ] && assets+=(-A "$dir/assets")
done

# 2. App resources, link, R classes and Robolectric's test config.
[ -d src/main/assets ] && assets+=(-A src/main/assets)
rm -rf $T/aapt/app.zip $T/generated-sources/r/*
aapt2 compile --dir src/main/res -o $T/aapt/app.zip
aapt2 link -I $FRAMEWORK --manifest src/main/AndroidManifest.xml -o $T/aapt/app.apk \
  --java $T/generated-sources/r --auto-add-overlay --min-sdk-version 21 --target-sdk-version 29 \
  --extra-packages "$(IFS=:; echo "${extra[*]}")" "${assets[@]}" $(printf -- '-R %s ' $T/aapt/flat/*.zip) -R $T/aapt/app.zip
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/aapt/app.apk
android_custom_package=com.valvivo.alvenix.camarero
PROPS

# 3. The Kotlin compiler's view of the sources: all of src/main/java but the excluded files, as links.
rm -rf $T/kotlin-src && mkdir -p $T/kotlin-src
shopt -s globstar nullglob
declare -A excluded=()
while read -r pattern; do
  for f in src/main/java/$pattern; do [ -f "$f" ] && excluded["$f"]=1; done
done < <(sed -n '/<excludes>/,/<\/excludes>/s/.*<exclude>\(.*\)<\/exclude>.*/\1/p' pom.xml)
for f in src/main/java/**/*.java src/main/java/**/*.kt stubs/java/**/*.java; do
  [ -n "${excluded[$f]:-}" ] && continue
  rel=${f#src/main/java/}; rel=${rel#stubs/java/}
  mkdir -p "$T/kotlin-src/$(dirname "$rel")" && ln -s "$PWD/$f" "$T/kotlin-src/$rel"
done
