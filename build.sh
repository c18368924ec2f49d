set -e
apt-get update
apt-get install -y aapt android-framework-res
mvn -q dependency:copy-dependencies -DincludeTypes=aar
mkdir -p target/r target/classes
R=
for a in target/dependency/*.aar; do
  unzip -qo $a -d ${a%.aar}
  unzip -qo ${a%.aar}/classes.jar -d target/classes
  if [ -d ${a%.aar}/res ]; then R="$R -S ${a%.aar}/res"; fi
done
aapt p -f -m --auto-add-overlay --extra-packages androidx.recyclerview:androidx.core \
  -I /usr/share/android-framework-res/framework-res.apk -M src/main/AndroidManifest.xml -S src/main/res $R \
  -J target/r -F target/res.apk
javac -d target/classes $(find target/r -name '*.java')
mvn test -Drobolectric.usePreinstrumentedJars=false
