/*
 * Raw byte payload tagged with an id and a user id; the getters and setters pass the array
 * reference itself, and equality is object identity.
 */
package com.talmelor.model;

public class BinaryDataBlob {

	private Long id;
	Long userId;
	byte[] data;

	public BinaryDataBlob() {
	}

	public BinaryDataBlob(Long id, Long userId, byte[] data) {
		super();
		this.id = id;
		this.userId = userId;
		this.data = data;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public byte[] getData() {
		return data;
	}

	public void setData(byte[] data) {
		this.data = data;
	}

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

}
