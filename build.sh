#!/bin/bash
# Builds without Gradle or an Android SDK and runs the test under Robolectric.
set -e
npm install
mvn -q dependency:copy-dependencies -DoutputDirectory=target/dep
cd target
mkdir -p aar gen classes/com/android/tools
C=../node_modules/@capacitor/android/capacitor/src/main
cp=$(echo dep/*.jar | tr ' ' :)
res="-S ../src/main/res -S $C/res"
pk=com.getcapacitor.android
for f in dep/*.aar; do
  d=aar/$(basename $f .aar); unzip -qo $f -d $d
  [ -d $d/res ] && res="$res -S $d/res"
  cp=$cp:$d/classes.jar; pk=$pk:$(grep -Po 'package="\K[^"]+' $d/AndroidManifest.xml)
done
sed -i 's/<id name=/<item type="id" name=/' aar/*/res/values/values.xml
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -I dep/android-all-*.jar $res -A ../src/main/assets -A $C/assets -J gen -F app.ap_ --extra-packages $pk
rm gen/com/calrarex/resto/R.java
javac -d classes -cp $cp $(find ../src/*/java $C/java gen -name '*.java')
echo android_resource_apk=$PWD/app.ap_ > classes/com/android/tools/test_config.properties
echo sdk=35 > classes/robolectric.properties
java -cp classes:$cp org.junit.runner.JUnitCore com.calrarex.resto.MainActivityTest
