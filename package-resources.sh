#!/bin/sh
# Packages src/main/res with Debian's aapt, every id pinned to R.java's value.
# Arguments: the android-all jar to link against, the androidx.test:monitor AAR whose classes the tests need.
set -e
mkdir -p target/pinned/values target/monitor
awk 'BEGIN { print "<resources>" }
  $4 == "class" { type = $5 }
  $3 == "int" { split($4, f, /[=;]/); if (type == "style") gsub(/_/, ".", f[1])
    printf "  <public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", type, f[1], f[2] }
  END { print "</resources>" }' src/main/java/com/zenrovan/sisgrshmobile/R.java > target/pinned/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/pinned --auto-add-overlay \
  -I "$1" -F target/resources.ap_
cd target/monitor && jar xf "$2" classes.jar
