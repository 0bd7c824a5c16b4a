package unnamed;

public interface ServiceRequestCallback
{
	/**
	 * Called once the request data is ready to be sent, for example after its attachments have
	 * signed upload links.
	 */
	public void onComplete();
}
