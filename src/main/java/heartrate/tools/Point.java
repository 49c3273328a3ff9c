package heartrate.tools;

/**
 * One sample of a lead on the drawing axis: x is the time position, y the value, and index the
 * sample's place in its frame; Douglas marks a dropped point by setting its index to -1.
 */
public class Point {
    private final float x;
    private final float y;
    private int index;

    public Point(float x, float y, int index) {
        this.x = x;
        this.y = y;
        this.index = index;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
