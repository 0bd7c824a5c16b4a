/*
 * Serializable user with a numeric id and a name. Equality and the hash code depend only on the
 * id, so two users with the same id but different names are equal.
 */
package com.talmelor.tittletattle.model;

import java.io.Serializable;
import java.util.Objects;

public class User implements Serializable{

	private static final long serialVersionUID = 1L;
	private Long userId;
	private String userName;
	
	public User(Long userId, String userName) {
		super();
		this.userId = userId;
		this.userName = userName;
	}
	
	public User(){
		
	}

	public Long getId() {
		return this.userId;
	}

	public void setId(Long userId) {
		this.userId = userId;
	}

	public String getName() {
		return this.userName;
	}

	public void setName(String userName) {
		this.userName = userName;
	}

	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Hashes only userId by folding its high 32 bits into its low 32 bits. A null id gives 31;
		// for example, id 5 gives 5 ^ 0 = 5, then 31 + 5 = 36.
		result = prime
				+ (userId == null ? 0 : (int) (userId ^ (userId >>> 32)));
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		User other = (User) obj;
		if (!Objects.equals(userId, other.userId))
			return false;
		return true;
	}

	@Override
	public String toString() {
		return "User [id=" + userId + ", name=" + userName + "]";
	}
	
}
