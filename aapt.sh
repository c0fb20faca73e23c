set -e
fw=/usr/share/android-framework-res/framework-res.apk
[ -f $fw ] || { apt-get update; apt-get install -y aapt android-framework-res; }
cd target/dependency
for f in *.aar; do
  unzip -qo $f -d ${f%.aar}
  unzip -qo ${f%.aar}/classes.jar -d ../classes
done
sed -i 's/<id name=/<item type="id" name=/' */res/values*/*.xml
mkdir -p ../gen
aapt p -fm --auto-add-overlay -M ../../src/main/AndroidManifest.xml -I $fw -S ../../src/main/res $(printf ' -S %s' */res) \
  --extra-packages $(sed -n 's/.*package="\([^"]*\)".*/\1/p' */AndroidManifest.xml | paste -sd:) -J ../gen -F ../r.apk
javac -d ../classes $(find ../gen -name R.java)
