/*
 * Turns experience into levels. getTotalExp gives the cumulative experience needed for each level,
 * and each phase adds a steeper quadratic term. findLevel climbs from a known level past every
 * threshold the experience exceeds.
 */
package fitness.flatstomach.homeworkout.absworkout.util;

public final class ExpUtils {

    /**
     * Levels 1 to 7 have fixed rewards; any other level, including 0 or a negative one, gets 5.
     */
    public static int getLevelReward(int level) {
        switch (level) {
            case 1:
                return 5;
            case 2:
                return 10;
            case 3:
                return 15;
            case 4:
                return 25;
            case 5:
                return 40;
            case 6:
                return 60;
            case 7:
                return 80;
            default:
                return 5;
        }
    }

    /**
     * Only moves up. From level 1 with 350 exp: 350 > 100 and 350 > 300 but not > 1100, so the
     * result is 3. Exp exactly equal to a threshold stays below it.
     */
    public static int findLevel(int level, int exp) {
        while (true) {
            if (exp <= getTotalExp(level + 1)) {
                break;
            } else {
                level++;
            }
        }
        return level;
    }

    /**
     * For example, level 3 needs 300, level 4 needs 600 + 500 = 1100, level 7 needs 8100 and level
     * 12 needs 51600.
     */
    public static int getTotalExp(int targetLevel) {
        if (targetLevel < 4) {
            return expPhaseOne(targetLevel);
        }

        if (targetLevel < 7) {
            return expPhaseTwo(targetLevel);
        }

        if (targetLevel < 12) {
            return expPhaseThree(targetLevel);
        }

        int count = expPhaseThree(targetLevel);
        return count + ((targetLevel - 10) * (targetLevel - 11) * 500 * 3 / 2);
    }

    private static int expPhaseOne(int level) {
        return (level * (level - 1) * 100) / 2;
    }

    private static int expPhaseTwo(int level) {
        int count = expPhaseOne(level);
        return count + ((level - 2) * (level - 3) * 500) / 2;
    }

    private static int expPhaseThree(int level) {
        int count = expPhaseTwo(level);
        return count + ((level - 5) * (level - 6) * 500 * 2) / 2;
    }
}
