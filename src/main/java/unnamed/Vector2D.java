/*
 * Orders labeled 2D vectors by Euclidean length, so sorting them puts shorter vectors first.
 */
package unnamed;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

@SuppressFBWarnings(
        value={"CO_COMPARETO_INCORRECT_FLOATING","EQ_COMPARETO_USE_OBJECT_EQUALS"}
)
public final  class Vector2D implements Comparable{
    String label;
    private float x,y;


    @Override
    public final int compareTo(Object otherRank)
    {
        // The raw Comparable accepts any object, so a non-Vector2D argument fails this cast with
        // ClassCastException.
        return this.compareMagnitude((Vector2D) otherRank);
    }

    public Vector2D(String label, float x, float y)
    {
        this.label=label;
        this.x=x;
        this.y=y;
    }

    private float magnitude()
    {
        return ((float) Math.sqrt(x * x + y * y));
    }

    //Compares the magnitudes of this vector with other
    public final int compareMagnitude(Vector2D other)
    {
        // Equal magnitudes give 0, so sorting is not consistent with equals.
        if (this.magnitude() > other.magnitude())
            return 1;
        else if (this.magnitude() < other.magnitude())
            return -1;
        // Reached when lengths match, for example (3, 4) against (-5, 0), both of length 5.
        return 0;
    }
}
