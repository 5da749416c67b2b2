#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar (their classes into the class folders, their
# resources beside them) and makes R and target/resources.ap_ with Debian's aapt.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes $T/generated-sources/aapt

if [ ! -e $T/aar/unpacked ]; then
  for aar in $T/aar/main/*.aar $T/aar/test/*.aar; do
    name=$(basename "$aar" .aar)
    # Test-only AARs (androidx.test) go to the test classes, their resources unused.
    case "$aar" in
      */main/*) out=$T/classes x=$T/aar/x ;;
      *) [ -e $T/aar/main/$name.aar ] && continue; out=$T/test-classes x=$T/aar/xt ;;
    esac
    mkdir -p $x/$name
    unzip -q -o "$aar" -d $x/$name
    for jar in $x/$name/classes.jar $x/$name/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d $out -x 'META-INF/*'
    done
    if [ -d $x/$name/res ]; then
      # aapt 10 wants ids in values files as items, and no format on android: attributes.
      find $x/$name/res -path '*values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' \
        -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' {} +
    fi
  done
  touch $T/aar/unpacked
fi

# The server stand-in's https key, which the tests' JVM trusts (see pom.xml's argLine).
[ -f $T/stub-server.p12 ] || keytool -genkeypair -keystore $T/stub-server.p12 -storetype PKCS12 \
  -storepass stubpass -alias stub -keyalg RSA -dname CN=127.0.0.1 -ext san=ip:127.0.0.1 -validity 3650 2>/dev/null

res=() packages=()
for d in $T/aar/x/*/; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $FRAMEWORK \
  -S src/main/res "${res[@]}" --extra-packages "$extra" \
  -J $T/generated-sources/aapt -F $T/resources.ap_
