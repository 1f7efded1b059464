#!/usr/bin/env bash
# Run by exec-maven-plugin in generate-sources:  bash build/android-res.sh ${project.basedir} ${project.build.directory}
# Input : $2/aars/*.aar   (copied there by dependency:copy-dependencies, includeTypes=aar)
# Output: - the classes of every AAR (classes.jar and libs/*.jar) extracted into $2/classes,
#           which Maven puts on both the compile and the test class path;
#         - $2/generated-sources/r: R.java for the app package and for every AAR package
#           that has a non-empty R.txt (its code reads its own R class);
#         - $2/resources.ap_: binary resources + assets (src/main/assets, $2/assets) + binary manifest, for Robolectric.
# Needs: bash, unzip, sed, and Debian's aapt 1 (apt-get install -y aapt android-framework-res).
set -euo pipefail
base=$1; target=$2
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "$framework not found: apt-get install -y android-framework-res" >&2; exit 1; }

# jetifier: expandablerecyclerview and the paho Android service still use the old
# support library; rewrite them to androidx. The AARs join the others, the jar's classes go to $2/classes.
jin=$target/jetify-in; jout=$target/jetified; rm -rf "$jout"; mkdir -p "$jout" "$target/aars"
jargs=(); for f in "$jin"/*; do jargs+=("$f" "$jout/$(basename "$f")"); done
java -cp "$target/jetifier-lib/*" "$(dirname "$0")/Jetify.java" "${jargs[@]}"
for f in "$jout"/*.aar; do cp "$f" "$target/aars/"; done
for f in "$jout"/*.jar; do unzip -q -o "$f" -d "$target/classes"; done

aars=$target/aars; libs=$target/aar-libs; gen=$target/generated-sources/r; appres=$target/res-app
rm -rf "$libs" "$gen" "$appres"; mkdir -p "$libs" "$gen" "$target/classes"
cp -r "$base/src/main/res" "$appres"   # aapt reads this copy (see the rewrites below); its errors name it

res_args=(); pkgs=()
for aar in "$aars"/*.aar; do
  d=$libs/$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$target/classes"
  done
  [ -d "$d/res" ] && res_args+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
    if [ -n "$p" ]; then pkgs+=("$p"); else echo "warning: $aar has an R.txt but no package in its manifest" >&2; fi
  fi
done

# aapt 1 rejects three things that aapt2 accepts; rewrite them in our copies (never in src/):
#  1. <id name="x"/>  (lifecycle, savedstate)                      -> <item type="id" name="x"/>
#  2. <attr format="float" name="android:alpha"/> in a declare-styleable (constraintlayout 2)
#                                                                  -> <attr name="android:alpha"/>
#  3. @id/x used in a layout before (or without) an @+id/x (material, and most ConstraintLayout
#     layouts)                                                     -> @+id/x
find "$libs" "$appres" -path '*/values*' -name '*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
find "$libs" "$appres" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +

assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
[ -d "$target/assets" ] && assets+=(-A "$target/assets")   # PDF.js, unpacked by the pom
extra=$(IFS=:; echo "${pkgs[*]}")
# -S order = priority: the app's res first, then the libraries'
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -S "$appres" "${res_args[@]}" "${assets[@]}" \
  -I "$framework" \
  -J "$gen" --extra-packages "$extra" \
  -F "$target/resources.ap_"
echo "android-res: $(ls "$aars" | wc -l) AARs, ${#pkgs[@]} library R packages -> $target/resources.ap_"

# Speed-up (R_STUBS=0 turns it off): aapt wrote a full copy of R.java (~5000 fields) for each
# --extra-packages package. Replace each library copy by a stub whose nested classes extend the
# app's: javac compiles one big R instead of ~30, and library bytecode such as
# getstatic androidx/appcompat/R$attr.colorPrimary still resolves (the JVM looks a static field
# up in the superclasses too). Cuts default-compile from ~13 s to ~2 s here.
if [ "${R_STUBS:-1}" = 1 ]; then
  app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$base/src/main/AndroidManifest.xml" | head -n1)
  app_r=$gen/${app_pkg//.//}/R.java
  sed -i 's/public static final class /public static class /' "$app_r"
  types=$(sed -n 's/^    public static class \([a-z]*\) {.*/\1/p' "$app_r")
  for p in "${pkgs[@]}"; do
    [ "$p" = "$app_pkg" ] && continue
    { echo "package $p;"; echo "public final class R {"
      for t in $types; do echo "  public static final class $t extends $app_pkg.R.$t {}"; done
      echo "}"; } > "$gen/${p//.//}/R.java"
  done
fi
