package com.braronex.phoenix;

import com.braronex.phoenix.cornu.CornuFieldFactory;
import com.braronex.phoenix.cornu.field.BaseDataField;
import com.braronex.phoenix.cornu.field.DataField;

/**
 * The CornuFieldFactory and DataField that phoenix's caller hands in, played by the test.
 */
public class TestFields implements CornuFieldFactory {

	public static class TextField extends BaseDataField {
		public String text;

		public TextField() {
		}

		public TextField(String text) {
			this.text = text;
		}

		@Override
		public int id() {
			return 1001;
		}

		@Override
		protected void readData() {
			text = readString();
		}

		@Override
		protected void writeData() {
			writeString(text);
		}
	}

	@Override
	public DataField create(int fieldId) {
		if (fieldId != 1001) {
			throw new IllegalArgumentException("unknown field " + fieldId);
		}
		return new TextField();
	}
}
