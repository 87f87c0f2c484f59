/*
 * Robolectric tests that look up seven-digit post codes through SearchAddress.readZipCsv with the
 * application context and compare the three-element string array it returns.
 */
package net.weldelio.searchaddress;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SearchAddressTest {

    private String[] find(String postCode) throws Exception {
        return new SearchAddress().readZipCsv(RuntimeEnvironment.getApplication(), postCode);
    }

    @Test
    public void findsAddressOfPostCode() throws Exception {
        assertArrayEquals(new String[] {"東京都", "千代田区", "丸の内"}, find("1000005"));
    }

    @Test
    public void followsTheRulesOfTheData() throws Exception {
        // An unknown code yields three nulls rather than an exception.
        assertArrayEquals(new String[3], find("9999999"));
        assertArrayEquals(new String[] {"京都府", "京都市下京区", "東洞院通七条下る東塩小路町"}, find("6008216"));
        // A found entry can carry an empty third element, which differs from null.
        assertArrayEquals(new String[] {"北海道", "札幌市中央区", ""}, find("0600000"));
        // With the system context instead of the application, even a known code yields three
        // nulls.
        assertArrayEquals(new String[3], new SearchAddress().readZipCsv(android.app.ActivityThread.currentActivityThread().getSystemContext(), "1000005"));
    }
}
