/*
 * Plain data holder for one quote record: an integer id plus description, time and feeling
 * strings, each reachable through public fields or getter and setter pairs.
 */
package mary.carlino.writekorean.poetryonphoto;

public class Mary_Carlino_kwote_quotes {
	public int id;
	/**
	 * String fields start as empty strings, so a record built with the empty constructor has
	 * non-null getters until they are set.
	 */
	public String quote_desc = "";
	public String Time = "";
	public String feeling_sh = "";

	// Empty constructor
	public Mary_Carlino_kwote_quotes() {

	}
 
	// constructor
	public Mary_Carlino_kwote_quotes(int id, String quote_desc,String Time,String feeling_sh) {
		// Stores the arguments as given; a null argument replaces the empty default.
		this.id = id;
		this.quote_desc = quote_desc;
		this.Time = Time;
		this.feeling_sh = feeling_sh;
	}
	 
	// getting ID
	public int getid() {
		return this.id;
	}

	// setting id
	public void setid(int id) {
		this.id = id;
	}

	public String getfeeling_sh() {
		return this.feeling_sh;
	}

	// setting feeling_sh
	public void setfeeling_sh(String feeling_sh) {
		this.feeling_sh = feeling_sh;
	}

	public String getquote_desc() {
		return this.quote_desc;
	}

	// setting quote_desc
	public void setquote_desc(String quote_desc) {
		this.quote_desc = quote_desc;
	}

	
	public String getTime() {
		return this.Time;
	}

	// setting Time
	public void setTime(String Time) {
		this.Time = Time;
	}
}
