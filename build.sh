#!/bin/sh
set -e
mvn -q test-compile
mkdir -p target/ids/values
awk -F'[ ;]' '/ class [a-z]/{t=$7}/0x/{n=$8;t=="style"&&gsub("_",".",n);print"<public type=\""t"\" name=\""n"\" id=\""$10"\"/>"}BEGIN{print"<resources>"}END{print"</resources>"}' src/main/java/com/syvidex/app/R.java >target/ids/values/public.xml
m=~/.m2/repository
aapt package -f -M AndroidManifest.xml -S target/ids -S res -I $m/org/robolectric/android-all/14*/*.jar -F target/app.apk
unzip -p $m/androidx/test/monitor/*/*.aar classes.jar >target/m.jar
unzip -qod target/test-classes target/m.jar
mvn test
