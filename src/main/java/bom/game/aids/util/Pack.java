/*
 * Accumulates bytes by appending each setter's encoding to the end of one growing array, which
 * getAll returns whole.
 */
package bom.game.aids.util;

public class Pack {
    private byte[] bytes;

    public byte[] getAll(){
        return bytes;
    }

    public void empty(){
        bytes = null;
    }

    /**
     * A null argument is ignored. The first array is kept by reference, not copied; later ones are
     * merged, so [1,2] followed by [3] gives [1,2,3].
     */
    public void setBin(byte[] src){
        if (src == null){
            return;
        }
        if (bytes != null) {
            int length1 = bytes.length;
            int length2 = src.length;
            byte[] merged = new byte[length1 + length2];
            System.arraycopy(bytes, 0, merged, 0, length1);
            System.arraycopy(src, 0, merged, length1, length2);
            bytes = merged;
        } else {
            bytes = src;
        }
    }

    public void setHex(String src){
        setBin(ByteArr.hexStrToBytes(src));
    }

    public void setShort(short src) {
        setBin(ByteArr.shortToBytes(src));
    }

    public void setByte(byte src) {
        setBin(new byte[]{src});
    }

    public void setInt(int src) {
        setBin(ByteArr.intToBytes(src));
    }

    public void setStr(String src){
        // Uses the platform default charset.
        setBin(src.getBytes());
    }
}
