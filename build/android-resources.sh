#!/usr/bin/env bash
# Android resource step of the Maven build (called by exec-maven-plugin in generate-sources).
#   1. unpacks every AAR that maven-dependency-plugin copied to target/aar-files
#   2. extracts each AAR's classes.jar (and libs/*.jar) into target/classes, so javac and surefire see them
#   3. runs Debian's aapt over the app's res + every AAR's res -> target/resources.ap_ and R.java for the
#      app package and every library package that owns resources (target/generated-sources/r)
#   4. writes com/android/tools/test_config.properties (Robolectric binary resource mode) into target/test-classes
# Usage: android-resources.sh <basedir> <builddir> <app package>
set -euo pipefail

BASE=$(cd "$1" && pwd)
TARGET=$2
APP_PACKAGE=$3
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

MANIFEST=$BASE/src/main/AndroidManifest.xml
APP_RES=$BASE/src/main/res
# resources of stand-ins: stubs/res/<package>/ is a res dir whose R class goes to <package>
STUB_RES=$BASE/stubs/res
APP_ASSETS=$BASE/src/main/assets
AAR_FILES=$TARGET/aar-files
AAR_DIR=$TARGET/aar
CLASSES=$TARGET/classes
GEN=$TARGET/generated-sources/r
APK=$TARGET/resources.ap_
TEST_CONFIG=$TARGET/test-classes/com/android/tools/test_config.properties

command -v "$AAPT" >/dev/null 2>&1 || { echo "ERROR: aapt not found; run: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "ERROR: $FRAMEWORK_RES missing; run: apt-get install -y android-framework-res" >&2; exit 1; }
command -v unzip >/dev/null 2>&1 || { echo "ERROR: unzip not found; run: apt-get install -y unzip" >&2; exit 1; }

# Up to date? (all outputs newer than every input)
STAMP=$TARGET/android-resources.stamp
if [ -f "$STAMP" ] && [ -f "$APK" ] && [ -d "$GEN" ] && [ -f "$TEST_CONFIG" ] \
   && [ -z "$(find "$MANIFEST" "$APP_RES" "$AAR_FILES" "$0" $( [ -d "$STUB_RES" ] && echo "$STUB_RES") $( [ -d "$APP_ASSETS" ] && echo "$APP_ASSETS") -newer "$STAMP" -print -quit)" ]; then
  # target/classes may have been cleaned separately: make sure the AAR classes are there
  if [ -f "$CLASSES/.aar-classes" ]; then echo "android resources up to date"; exit 0; fi
fi

rm -rf "$AAR_DIR" "$GEN"
mkdir -p "$AAR_DIR" "$GEN" "$CLASSES" "$(dirname "$TEST_CONFIG")"

# Library precedence for resources: aapt gives the FIRST -S the highest priority (app first, then libraries
# that depend on others before the ones they depend on). Listed first here; everything else follows.
PRIORITY="com.google.android.material.material androidx.appcompat.appcompat androidx.appcompat.appcompat-resources"

ordered=()
for p in $PRIORITY; do [ -f "$AAR_FILES/$p.aar" ] && ordered+=("$AAR_FILES/$p.aar"); done
for f in "$AAR_FILES"/*.aar; do
  [ -e "$f" ] || continue
  n=$(basename "$f" .aar)
  case " $PRIORITY " in *" $n "*) ;; *) ordered+=("$f") ;; esac
done

# aapt (v1) is stricter than aapt2 about library values: make them acceptable.
fix_library_values() {
  local f
  for f in "$1"/values*/*.xml; do
    [ -f "$f" ] || continue
    # 1,2: <attr format=".." name="android:x"/> in a declare-styleable re-declares a framework attr: aapt2
    #      tolerates it, aapt says 'Attribute "android:x" has already been defined'. Drop the format.
    # 3,4: <id name="x"/> is aapt2 syntax ('Found tag id where item is expected'): use <item type="id">.
    # 5:   <dimen>30%</dimen> ('Fraction types not allowed'): declare it as a fraction-format dimen item.
    # 6:   android:lStar (API 31) is unknown to API-29 framework-res. <attr name="android_lStar"> yields the
    #      same R.styleable field name (ColorStateListItem_android_lStar), so core's classes still link; the
    #      lStar colour modulation is simply never applied.
    sed -E -i \
      -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' \
      -e 's/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g' \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<id name="([^"]*)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' \
      -e 's#<dimen name="([^"]*)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' \
      -e 's#<attr name="android:lStar"[[:space:]]*/>#<attr name="android_lStar" format="float"/>#g' \
      "$f"
  done
}

# aapt2-only <macro name="x">value</macro> (material >= 1.7): inline @macro/x references, drop the definitions.
inline_macros() {
  grep -qs '<macro ' "$1"/values*/*.xml || return 0
  perl -e '
    use strict; my $res = shift; my %m;
    for my $f (glob("$res/values*/*.xml")) {
      open my $h, "<", $f or die; local $/; my $t = <$h>; close $h;
      while ($t =~ m{<macro name="([^"]+)">(.*?)</macro>}sg) { $m{$1} = $2; }
    }
    for (1..5) { for my $k (keys %m) { $m{$k} =~ s{\@macro/([A-Za-z0-9_.]+)}{exists $m{$1} ? $m{$1} : "\@macro/$1"}ge; } }
    for my $f (glob("$res/*/*.xml")) {
      open my $h, "<", $f or die; local $/; my $t = <$h>; close $h; my $o = $t;
      $t =~ s{[ \t]*<macro name="[^"]+">.*?</macro>[ \t]*\n?}{}sg;
      $t =~ s{\@macro/([A-Za-z0-9_.]+)}{exists $m{$1} ? $m{$1} : die("unknown macro $1 in $f\n")}ge;
      if ($t ne $o) { open my $w, ">", $f or die; print $w $t; close $w; }
    }' "$1"
}

# framework-res.apk is API 29: resource folders for API 30+ (values-v31, color-v31, ...) reference framework
# resources that aapt cannot see (android:attr/lStar, @android:color/system_*). Drop them; the base folders remain.
drop_newer_api_dirs() {
  local d q
  for d in "$1"/*/; do
    q=$(basename "$d")
    if [[ $q =~ -v([0-9]+)$ ]] && (( BASH_REMATCH[1] > 29 )); then rm -rf "$d"; fi
  done
}

# The support library (Material Dialogs) and AndroidX both define enum/flag attrs of the same name (fontStyle,
# showAsAction, ...). aapt says 'Attribute "x" already defined with incompatible format' for a second definition
# with enum/flag values, however equal: keep the first (highest-priority) one, reduce later AAR copies to <attr name="x"/>.
drop_repeated_enum_attrs() {
  perl -e '
    use strict; my $aars = shift; my %seen;
    for my $res (@ARGV) {
      my @new;
      for my $f (glob("$res/values*/*.xml")) {
        open my $h, "<", $f or die; local $/; my $t = <$h>; close $h; my $o = $t;
        $t =~ s{<attr ([^>]*?)name="([^":]+)"([^>/]*)>(.*?)</attr>}{
          my ($n, $whole) = ($2, $&); push @new, $n;
          ($seen{$n} && index($res, $aars) == 0 && $4 =~ /<(enum|flag) /) ? "<attr name=\"$n\"/>" : $whole }sge;
        if ($t ne $o) { open my $w, ">", $f or die; print $w $t; close $w; }
      }
      $seen{$_} = 1 for @new;
    }' "$AAR_DIR" "$@"
}

res_args=()
# the app's own second R package (com.fenrilio.shared.model.shared.sdk code uses R from its package)
packages=(com.fenrilio.shared.model.shared.sdk)
for dir in "$STUB_RES"/*/; do
  [ -d "$dir" ] || continue
  res_args+=(-S "${dir%/}")
  packages+=("$(basename "$dir")")
done
for aar in "${ordered[@]}"; do
  name=$(basename "$aar" .aar)
  dir=$AAR_DIR/$name
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  if [ -f "$dir/classes.jar" ]; then unzip -q -o "$dir/classes.jar" -d "$CLASSES"; fi
  for jar in "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$CLASSES"; fi
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    drop_newer_api_dirs "$dir/res"
    fix_library_values "$dir/res"
    inline_macros "$dir/res"
    res_args+=(-S "$dir/res")
  fi
  # R class needed for the library's package when the library declares resources (non-empty R.txt)
  if [ -s "$dir/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done
# a stand-in in stubs/ replaces the library class of the same name (javac compiles it again)
if [ -d "$BASE/stubs" ]; then
  (cd "$BASE/stubs" && find . -name '*.java') | while read -r f; do
    c=${f#./}; c=${c%.java}
    rm -f "$CLASSES/$c.class" "$CLASSES/$c"\$*.class
  done
fi
touch "$CLASSES/.aar-classes"
drop_repeated_enum_attrs "$APP_RES" $(printf '%s\n' "${res_args[@]}" | grep -v '^-S$')

# aapt resolves @id/x in file order and fails on forward references that aapt2 accepts: declare every id
# that any res XML (app or library) names with @id/ or @+id/ in one generated values file (lowest priority).
IDS_RES=$TARGET/generated-res/ids
mkdir -p "$IDS_RES/values"
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  grep -rhoE '@\+?id/[A-Za-z0-9_.]+' "$APP_RES" "$AAR_DIR"/*/res $( [ -d "$STUB_RES" ] && echo "$STUB_RES") --include='*.xml' 2>/dev/null \
    | sed -E 's#@\+?id/##' | sort -u | sed 's#.*#    <item type="id" name="&"/>#'
  echo '</resources>'
} > "$IDS_RES/values/ids.xml"
res_args+=(-S "$IDS_RES")

extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
# the libraries' assets (libphonenumber's metadata) and the app's, in one folder as a Gradle merge gives them
MERGED_ASSETS=$TARGET/merged-assets
rm -rf "$MERGED_ASSETS" && mkdir -p "$MERGED_ASSETS"
for d in "$AAR_DIR"/*/assets "$APP_ASSETS"; do [ -d "$d" ] && cp -r "$d"/. "$MERGED_ASSETS"/; done
asset_args=(-A "$MERGED_ASSETS")

echo "aapt: $(( ${#res_args[@]} / 2 )) library res dirs, R classes for $APP_PACKAGE and ${#packages[@]} library packages"
"$AAPT" package -f -m --no-crunch --auto-add-overlay \
  -M "$MANIFEST" \
  -I "$FRAMEWORK_RES" \
  -S "$APP_RES" "${res_args[@]}" \
  "${asset_args[@]}" \
  --custom-package "$APP_PACKAGE" \
  ${extra:+--extra-packages "$extra"} \
  -J "$GEN" \
  -F "$APK"

# Robolectric: binary resource mode (the default) reads this file from the test class path
{
  echo "android_merged_manifest=$MANIFEST"
  echo "android_resource_apk=$APK"
  echo "android_merged_assets=$MERGED_ASSETS"
  echo "android_custom_package=$APP_PACKAGE"
} > "$TEST_CONFIG"

touch "$STAMP"
