# Run by pom.xml: unpacks AARs and makes their R classes.
for a; do
  d=target/${a##*/}
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d target/classes
  awk -v p=$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-) -v n=$((n += 4096)) '
BEGIN { print "package " p "; public class R {" }
$2 != t { if (t) print "}"; print "public static class " (t = $2) " {" }
{ for (i = 4; i <= NF; i++) sub(/^0x0/, 2130706432 + n++, $i)
  gsub(/\./, "_", $3); $2 = $3; $3 = "="; print "public static " $0 ";" }
END { print t ? "}}" : "}" }' $d/R.txt > $d/R.java
done
javac -d target/classes target/*.aar/R.java
