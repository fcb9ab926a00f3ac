package br.org.galnonix.ici.saudeja.exception;

/**
 * HttpException and ServiceException map any CommonsException cause to their own data-conversion
 * codes. getMessage() stays null because no text is passed to Exception.
 */
public class CommonsException extends Exception {

	public String titleException;
	public String messageException;

	public CommonsException(String title, String message) {
		this.titleException = title;
		this.messageException = message;
	}
	
	/**
	 * Leaves title and message null until the setters are called.
	 */
	public CommonsException() {}

	/**
	 * @return the messageException
	 */
	public String getMessageException() {
		return messageException;
	}

	/**
	 * @return the titleException
	 */
	public String getTitleException() {
		return titleException;
	}

	/**
	 * @param messageException the messageException to set
	 */
	public void setMessageException(String messageException) {
		this.messageException = messageException;
	}

	/**
	 * @param titleException the titleException to set
	 */
	public void setTitleException(String titleException) {
		this.titleException = titleException;
	}
}
