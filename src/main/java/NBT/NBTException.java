package NBT;

// Thrown when program.json's text can't be read as an NBT compound.
public class NBTException extends Exception {
    public NBTException(Throwable cause){
        super(cause);
    }
}
