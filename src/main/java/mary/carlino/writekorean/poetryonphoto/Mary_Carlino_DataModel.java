/*
 * Wraps a single int image value, set once by the constructor and read back through getImage.
 */
package mary.carlino.writekorean.poetryonphoto;

public class Mary_Carlino_DataModel {

    private String title;
    private int image;

    public Mary_Carlino_DataModel(int image){
        this.image= image;
    }

    public int getImage(){
        return image;
    }


}
