#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources, after maven-dependency-plugin has copied
# every AAR dependency (transitively) to
#   target/aar/main/*.aar   (compile + runtime scope)
#   target/aar/test/*.aar   (test scope only, e.g. androidx.test:monitor)
# It produces:
#   target/aar/{main,test}/<name>/        each AAR unpacked (classes.jar, libs, res, assets, manifest, R.txt)
#   target/classes/**                     classes of the main AARs (javac and surefire see them there)
#   target/test-classes/**                classes of the test-only AARs
#   target/generated-sources/aapt/**/R.java   R of the app package and of every AAR package with resources
#   target/robolectric/resources.ap_      resource APK for Robolectric's binary resource mode
#   target/robolectric/assets/            merged assets (AARs first, the app's own last)
#   target/robolectric/R.txt              symbol list (for reference)
# Usage: android-resources.sh <basedir> [aapt|aapt2] [framework-res.apk] [jetifier class path]
#   aapt  (default): Debian's aapt 1 (package "aapt"), AAR values patched for it (part 4 below)
#   aapt2          : Debian's aapt2 from the same package; reads the AARs' res as they come
set -euo pipefail

BASEDIR=$(cd "${1:?basedir}" && pwd)
AAPT=${2:-aapt}
FRAMEWORK=${3:-/usr/share/android-framework-res/framework-res.apk}
JETIFIER_CP=${4:-}
case "$(basename "$AAPT")" in *aapt2*) MODE=aapt2 ;; *) MODE=aapt ;; esac

T=$BASEDIR/target
GEN=$T/generated-sources/aapt
OUT=$T/robolectric
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
APP_RES=$BASEDIR/src/main/res
APP_ASSETS=$BASEDIR/src/main/assets

command -v "$AAPT" >/dev/null 2>&1 || {
  echo "android-resources.sh: '$AAPT' not found; run: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || {
  echo "android-resources.sh: $FRAMEWORK not found; run: apt-get install -y android-framework-res" >&2; exit 1; }
command -v unzip >/dev/null 2>&1 || { echo "android-resources.sh: unzip not found (apt-get install -y unzip)" >&2; exit 1; }

unz() { # unzip that tolerates "nothing matched" (exit 11)
  local rc=0; unzip -qqo "$@" || rc=$?
  if [ "$rc" -ne 0 ] && [ "$rc" -ne 11 ]; then echo "unzip $* failed ($rc)" >&2; exit 1; fi
}

# ---- 0. AARs built against the old support library (android.support.*) are jetified to AndroidX --
for aar in "$T"/aar/main/com.google.dagger.dagger-android-support-*.aar; do
  [ -f "$aar" ] || continue
  [ -n "$JETIFIER_CP" ] || { echo "android-resources.sh: no jetifier class path for $aar" >&2; exit 1; }
  java -cp "$JETIFIER_CP" "$BASEDIR/tools/Jetify.java" "$aar" "$aar.jetified"
  mv "$aar.jetified" "$aar"
done

# ---- 1. unpack each AAR, its classes.jar (and libs/*.jar) into the class output folder ---------
unpack_aars() { # <dir with *.aar> <class destination>
  local dir=$1 dest=$2 aar x jar
  [ -d "$dir" ] || return 0
  mkdir -p "$dest"
  for aar in "$dir"/*.aar; do
    [ -f "$aar" ] || continue
    x=${aar%.aar}
    rm -rf "$x"; mkdir -p "$x"
    unz "$aar" -d "$x"
    for jar in "$x/classes.jar" "$x"/libs/*.jar; do
      if [ -f "$jar" ]; then unz "$jar" -d "$dest"; fi
    done
  done
  rm -f "$dest/META-INF/MANIFEST.MF"
}
# start from empty class folders so that classes of an AAR version no longer used can't linger
# (javac recompiles everything anyway: the regenerated R.java is always newer)
rm -rf "$T/classes" "$T/test-classes"
unpack_aars "$T/aar/main" "$T/classes"
unpack_aars "$T/aar/test" "$T/test-classes"

# ---- 2. resource folders and packages of the main AARs ---------------------------------------
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -n1)
LIB_RES=()      # res folders of the AARs
PKGS=()         # their packages (for --extra-packages)
for m in "$T"/aar/main/*/AndroidManifest.xml; do
  [ -f "$m" ] || continue
  d=$(dirname "$m")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then LIB_RES+=("$d/res"); fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$m" | head -n1)
  # a library whose R.txt lists symbols loads <its package>.R at run time
  if [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ] && [ -s "$d/R.txt" ]; then PKGS+=("$pkg"); fi
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | LC_ALL=C sort -u | paste -sd: -)

# ---- 3. merged assets -------------------------------------------------------------------------
rm -rf "$OUT" "$GEN"
mkdir -p "$OUT/assets" "$GEN"
for a in "$T"/aar/main/*/assets; do
  if [ -d "$a" ]; then cp -R "$a/." "$OUT/assets/"; fi
done
if [ -d "$APP_ASSETS" ]; then cp -R "$APP_ASSETS/." "$OUT/assets/"; fi

# ---- 4. R.java + resource APK -----------------------------------------------------------------
if [ "$MODE" = aapt ]; then
  # AARs are built for aapt2; two constructs in their values XML stop aapt 1:
  #  - <id name="x"/>                              -> <item type="id" name="x"/>
  #  - <attr format="float" name="android:alpha"/> -> <attr name="android:alpha"/>  (a framework
  #    attr named inside <declare-styleable>; aapt 1 takes a format there as a re-definition)
  for r in "${LIB_RES[@]}"; do
    find "$r" -path '*/values*' -name '*.xml' -type f -exec sed -i -E \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
  done
  RES_ARGS=()
  # aapt 1: with several -S the first match wins -> the app's own res first
  if [ -d "$APP_RES" ]; then RES_ARGS+=(-S "$APP_RES"); fi
  for r in "${LIB_RES[@]}"; do RES_ARGS+=(-S "$r"); done
  set -x
  "$AAPT" package -f -m --auto-add-overlay \
    -M "$MANIFEST" \
    "${RES_ARGS[@]}" \
    -A "$OUT/assets" \
    -I "$FRAMEWORK" \
    -J "$GEN" \
    --output-text-symbols "$OUT" \
    ${EXTRA:+--extra-packages "$EXTRA"} \
    -F "$OUT/resources.ap_"
else
  FLAT=$T/aapt2-flat
  rm -rf "$FLAT"; mkdir -p "$FLAT"
  LINK_ARGS=()
  i=0
  for r in "${LIB_RES[@]}"; do
    i=$((i + 1))
    "$AAPT" compile --dir "$r" -o "$FLAT/lib$i.zip"
    LINK_ARGS+=(-R "$FLAT/lib$i.zip")
  done
  if [ -d "$APP_RES" ]; then
    "$AAPT" compile --dir "$APP_RES" -o "$FLAT/app.zip"
    LINK_ARGS+=(-R "$FLAT/app.zip")          # aapt2 overlays: the last one wins -> the app last
  fi
  set -x
  "$AAPT" link --auto-add-overlay \
    --manifest "$MANIFEST" \
    -I "$FRAMEWORK" \
    "${LINK_ARGS[@]}" \
    -A "$OUT/assets" \
    --java "$GEN" \
    --output-text-symbols "$OUT/R.txt" \
    ${EXTRA:+--extra-packages "$EXTRA"} \
    -o "$OUT/resources.ap_"
fi
