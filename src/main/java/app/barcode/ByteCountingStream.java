/*
 * OutputStream that throws away every byte written to it and only adds how many there were to the
 * public count, so writing data through it measures its size without storing anything.
 */
package app.barcode;

import java.io.OutputStream;

public final class ByteCountingStream extends OutputStream {

    /**
     * Running total kept as a long, so totals past Integer.MAX_VALUE do not wrap.
     */
    public long count = 0;
    /**
     * Chooses a switch branch in each write, but every branch adds the same amount, so the count
     * does not depend on the mode.
     */
    public final int mode;


    @Override
    public final void write(int b)
    {
        switch(this.mode)
        {
            case 0:
            {
                count = count + 1L;
                break;
            }
            default: {
                count = count + 1L;
            }
        }
    }


    @Override
    public final void write(byte[] b)
    {
        switch(this.mode)
        {
            case 0: {
                // A null array throws NullPointerException here before the count changes.
                count = count + b.length;
                break;
            }
            default : {
                count = count + b.length;
            }
        }
    }


    @Override
    public final void write(byte[] arg0, int arg1, int arg2) {

        switch(this.mode)
        {
            case 0:
            {
                // Example: with length 10, offset 8 and len 5 the sum is 13, which is more than
                // 10, so it throws; offset 5 with len Integer.MAX_VALUE overflows to a negative
                // sum, and only the last test catches that.
                if (arg1 < 0 || arg1 > arg0.length || arg2 < 0 || (arg1 + arg2) > arg0.length || (arg1 + arg2) < 0)
                {
                    throw new IndexOutOfBoundsException();
                }
                count = count + arg2;
                break;
            } default: {
                if (arg1 < 0 || arg1 > arg0.length || arg2 < 0 || (arg1 + arg2) > arg0.length || (arg1 + arg2) < 0)
                {
                    throw new IndexOutOfBoundsException();
                }
                count = count + arg2;
            }
        }
    }

    public ByteCountingStream(int n)
    {
        mode = n;
    }
}
