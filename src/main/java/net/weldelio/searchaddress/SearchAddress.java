/*
 * Looks up a postal code in a CSV stored in a zipped app asset and returns the three columns after
 * the code on the matching row, reading the archive's first entry line by line as UTF-8.
 */
package net.weldelio.searchaddress;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

@SuppressLint("Registered")
public class SearchAddress {

    private ZipInputStream zipInputStream;
    private BufferedReader bufferedReader;

    public String[] readZipCsv(Context context, String postCode) throws IOException {

        AssetManager assetManager = context.getAssets();
        // Stays all null if no row matches or reading fails.
        String[] data = new String[3];

        try {
            zipInputStream = new ZipInputStream(assetManager.open("address.zip"));
            ZipEntry entry = zipInputStream.getNextEntry();

            if (entry == null) {
                zipInputStream.close();
            }
            bufferedReader = new BufferedReader(new InputStreamReader(zipInputStream, StandardCharsets.UTF_8));
            String line;

            while ((line = bufferedReader.readLine()) != null) {

                // The -1 limit keeps trailing empty fields, so "123,A,," splits into four parts,
                // not two.
                String[] read_line = line.split(",", -1);

                // With no break, the last matching row's values are returned.
                if (read_line[0].equals(postCode)) {

                    data[0] = read_line[1];
                    data[1] = read_line[2];
                    data[2] = read_line[3];

                }
            }
        } catch (Exception e) {
            // Errors are printed, not rethrown, so the caller still gets the array.
            e.printStackTrace();
        } finally {
            if (zipInputStream != null) zipInputStream.close();
            try {
                if (bufferedReader != null) bufferedReader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return data;
    }
}
