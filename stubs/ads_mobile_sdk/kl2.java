// Stand-in for an obfuscated class of the Google Mobile Ads SDK internals (kl2, not served):
// a scored ad candidate; AdScoreComparator reads its score through a.a.e().
package ads_mobile_sdk;

public class kl2 {
    public final Candidate a;

    public kl2(int score) {
        a = new Candidate(new Score(score));
    }

    public static final class Candidate {
        public final Score a;

        public Candidate(Score score) {
            a = score;
        }
    }

    public static final class Score {
        private final int value;

        public Score(int value) {
            this.value = value;
        }

        public int e() {
            return value;
        }
    }
}
