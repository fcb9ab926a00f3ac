/*
 * Collects bytes and strings into one growable array and decodes the filled part back as UTF-8
 * text. mark counts the bytes in use, while bytes may be larger when a size is given. Failures
 * while appending are printed and ignored.
 */
package br.org.galnonix.ici.saudeja.utils;

public class ByteWrapper {

    /**
     * This array can be longer than the content, and only its first mark bytes hold data.
     */
    public byte[] bytes;
    private int mark;
    private static final String CHARSET = "UTF-8";

    public ByteWrapper() {
        // Starts empty, so the first append always allocates a new array.
        this(0);
    }

    public ByteWrapper(int size) {
        bytes = new byte[size];
        mark = 0;
    }

    public void append(String string) {
        if (string != null) {
            try {
                append(string.getBytes(CHARSET));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void append(byte[] bytes) {
        if (bytes != null) {
            append(bytes, bytes.length);
        }
    }

    public void append(byte[] bytes, int length) {
        if (bytes != null) {
            try {
                //Novo tamanho do vetor de bytes
                int newLength = mark + length;

                if (newLength <= this.bytes.length) {
                    System.arraycopy(bytes, 0, this.bytes, mark, length);
                    mark = newLength;
                } else {
                    // The array grows to exactly the needed size with no spare room, so each
                    // overflowing append copies all earlier bytes; for example, mark 3 plus 4 new
                    // bytes allocates 7.
                    byte[] newBytes = new byte[newLength];

                    System.arraycopy(this.bytes, 0, newBytes, 0, mark);
                    System.arraycopy(bytes, 0, newBytes, mark, length);

                    mark = newLength;
                    this.bytes = newBytes;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public String toString() {
        try {
            // Only the first mark bytes are decoded, so unused capacity never shows up in the
            // text.
            return new String(bytes, 0, mark, CHARSET);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }
}
