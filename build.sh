#!/bin/sh -e
mvn -B -q test-compile
m=~/.m2/repository
awk '/class .* \{/{t=$5} /int /{sub(";","",$6); print "com.ralnerex.science31684:" t "/" $4 " = " $6}' src/main/java/com/ralnerex/science31684/R.java > target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I $m/org/robolectric/android-all/14-*/*.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids.txt -o target/app.ap_ target/res.zip
unzip -oq $m/androidx/test/monitor/1.8.0/*.aar classes.jar -d target
unzip -oq target/classes.jar -d target/test-classes
mvn -B test
