/*
 * Serializes a small bean that holds a string and a number. save writes a new instance, not this
 * one, as a Java serialized stream to sample.xml in a pelmeren.dom directory on external storage.
 * load opens an asset with the same name and only wraps it in an ObjectInputStream. Both methods
 * log any exception under the tag bug instead of throwing.
 */
package com.pelmeren;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class XmlSerializarTest implements Serializable {

	  private String string_;
	  private int number_;
	  public String getString() {
	    return string_;
	  }
	  public void setString(String string) {
	    this.string_ = string;
	  }
	  public int getNumber() {
	    return number_;
	  }
	  public void setNumber(int number) {
	    this.number_ = number;
	  }

	  public void save(Context c){
		  // オブジェクト生成
		  XmlSerializarTest data = new XmlSerializarTest();

		  // とりあえず値をセットします。
		  data.setString("11111");
		  data.setNumber(1);

				try {

				String dbName = "sample.xml";
				String pathSd = Environment.getExternalStorageDirectory().getPath() + "/pelmeren.dom";
				//SDカード上にwandroid.domディレクトリがなければ作成する
				File filePathToSaved = new File(pathSd);
				// The pelmeren.dom directory under external storage is created when missing. If it
				// can't be created, the IOException goes to the catch below.
				if ((!filePathToSaved.exists()) && (!filePathToSaved.mkdirs())) {
					// SDカードにデータ保存用のディレクトリを作成できない
					throw new IOException("FAILED_TO_CREATE_PATH_ON_SD");
				}
				//通常の(普段使う)ファイル保存の場合のファイル名
				String fileSd = pathSd + "/" + dbName;
				// Try-with-resources closes the stream, and closing flushes the buffered bytes to
				// the file.
				try (ObjectOutputStream out = new ObjectOutputStream(new BufferedOutputStream(new FileOutputStream(fileSd)))) {
			  out.writeObject(data);
				}
				} catch (Exception e) {
					Log.d("bug",e.toString());
				}

	  }

	  public void load(Context c){
		  String dbName = "sample.xml";
		  try (InputStream fileInputStream = c.getAssets().open(dbName)) {
			  // The ObjectInputStream constructor reads the stream header, so an asset that is not
			  // a serialized stream fails here and is logged; no object is read.
			  ObjectInputStream ois = new ObjectInputStream(fileInputStream);
			  ois.close();
		  }catch(Exception e){
			  Log.d("bug",e.toString());
		  }
	  }
}
