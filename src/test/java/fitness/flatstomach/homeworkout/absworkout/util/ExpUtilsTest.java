/*
 * Checks ExpUtils thresholds: getTotalExp(3) is 300, and findLevel from level 1 gives 2 at exactly
 * 300 exp but 3 at 301, while findLevel(7, 10) keeps level 7.
 */
package fitness.flatstomach.homeworkout.absworkout.util;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class ExpUtilsTest {

    @Test
    public void levelRisesOnlyPastTheNextThreshold() {
        assertEquals(300, ExpUtils.getTotalExp(3));
        assertEquals(2, ExpUtils.findLevel(1, 300));
        assertEquals(3, ExpUtils.findLevel(1, 301));
        assertEquals(7, ExpUtils.findLevel(7, 10));
    }
}
