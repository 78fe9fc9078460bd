#!/bin/sh
# Run by Maven (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin has copied
# every AAR dependency to target/aar/. It
#  1. unzips each AAR and extracts its classes.jar (and libs/*.jar) into target/classes, which is on
#     the compile and the test class path;
#  2. compiles src/main/res plus the AARs' res with Debian's aapt (v1, framework-res of API 29) into
#     target/resources.ap_ (the resource APK Robolectric loads) and R.java for the app package and
#     for every library package (library classes read their own R class, which AARs do not ship).
set -eu
cd "$(dirname "$0")"
FW=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null 2>&1 || [ ! -f "$FW" ]; then
  if [ "$(id -u)" = 0 ] && command -v apt-get >/dev/null 2>&1; then
    echo "android-res.sh: installing Debian's aapt and android-framework-res" >&2
    mkdir -p target
    { apt-get update -q && DEBIAN_FRONTEND=noninteractive apt-get install -y -q aapt android-framework-res; } \
      >target/apt.log 2>&1 || { cat target/apt.log >&2; exit 1; }
  else
    echo "android-res.sh: needs Debian's aapt: apt-get install -y aapt android-framework-res" >&2
    exit 1
  fi
fi
OUT=target/generated-sources/r

# Nothing changed since the last run: keep everything (R.java untouched, so no recompilation).
if [ -f target/resources.ap_ ] && [ -d "$OUT" ] && [ -d target/classes/androidx ] &&
   [ -z "$(find src/main/res src/main/assets src/main/AndroidManifest.xml target/aar -newer target/resources.ap_ | head -n 1)" ]; then
  exit 0
fi

unz() { # unz ZIP DIR
  if command -v unzip >/dev/null 2>&1; then unzip -qo "$1" -d "$2"
  else (z="$(cd "$(dirname "$1")" && pwd)/$(basename "$1")" && cd "$2" && "${JAVA_HOME:+$JAVA_HOME/bin/}jar" xf "$z"); fi
}

mkdir -p target/classes
res="-S src/main/res"
pkgs=":com.hl.base:com.hl.varyviewcontroll"
for aar in target/aar/*.aar; do
  d="${aar%.aar}"
  rm -rf "$d" && mkdir -p "$d" && unz "$aar" "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unz "$j" target/classes; fi
  done
  if [ -d "$d/res" ]; then
    # framework-res is API 29: drop resources for API 30+ (they name framework resources aapt can't see)
    find "$d/res" -mindepth 1 -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)' -exec rm -rf {} +
    # aapt2-only syntax that aapt v1 rejects, rewritten to what aapt v1 reads
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i \
      -e 's|<id name="\([^"]*\)" */>|<item type="id" name="\1"/>|g' \
      -e 's|<attr format="[^"]*" name="android:|<attr name="android:|g' \
      -e 's|<dimen name="\([^"]*\)">\([0-9.]*%\)</dimen>|<item name="\1" type="dimen" format="fraction">\2</item>|g' {} +
    # aapt2 macros (material >= 1.9): inline every @macro/NAME, then drop the <macro> lines
    sed -n 's|^ *<macro name="\([^"]*\)">\([^<]*\)</macro>.*|s\x01@macro/\1\\([<"]\\)\x01\2\\1\x01g|p' \
      "$d"/res/values*/*.xml > "$d/macros.sed" 2>/dev/null || true
    if [ -s "$d/macros.sed" ]; then
      find "$d/res" -name '*.xml' -exec sed -i -f "$d/macros.sed" -e '/<macro name=/d' {} +
    fi
    # aapt v1 knows @id/x only after an @+id/x: forward references need the +
    find "$d/res" ! -path '*/values*' -name '*.xml' -exec sed -i -e 's|"@id/|"@+id/|g' {} +
    res="$res -S $d/res"
  fi
  if [ -s "$d/R.txt" ]; then
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)"
  fi
done
rm -f target/classes/META-INF/MANIFEST.MF

# androidx.core >= 1.7 declares <attr name="android:lStar"/> (API 31). Teach aapt that one attribute
# with a tiny package that extends the framework package (-x: package id 0x01) and gives lStar its
# real id (android.R.attr.lStar = 0x01010647), as in the API 35 framework that Robolectric runs.
mkdir -p target/lstar/res/values
printf '<manifest package="android"/>\n' > target/lstar/AndroidManifest.xml
printf '<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x01010647"/></resources>\n' \
  > target/lstar/res/values/values.xml
aapt package -f -x -M target/lstar/AndroidManifest.xml -S target/lstar/res -F target/lstar.apk

rm -rf "$OUT" && mkdir -p "$OUT"
# The first -S wins; --auto-add-overlay lets the library dirs add resources the app doesn't have.
rc=0
# shellcheck disable=SC2086
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -I "$FW" -I target/lstar.apk $res -A src/main/assets \
  -J "$OUT" --extra-packages "${pkgs#:}" \
  -F target/resources.ap_ 2>target/aapt.err || rc=$?
# hide the harmless "ResourceType W ... entry index(1607) is beyond type entryCount" notes the extension causes
grep -v '^ResourceType W' target/aapt.err >&2 || true
if [ "$rc" -ne 0 ]; then rm -f target/resources.ap_; fi
exit $rc
