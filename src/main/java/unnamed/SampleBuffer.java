/*
 * Eagerly created singleton holding a public array of start/end integer pairs; samples stays null
 * until a caller assigns it.
 */
package unnamed;

public final class SampleBuffer {
    private static SampleBuffer instance = new SampleBuffer();

    public static SampleBuffer getInstance() {
        return instance;
    }

    public Sample[] samples;

    public static final class Sample {

        public Sample(int startValue, int endValue) {
            this.startValue = startValue;
            this.endValue = endValue;
        }

        private int startValue = -1;
        private int endValue = -1;
    }

    private SampleBuffer() {

    }
}
