package com.converg.cnu;

/**
 * The session and discovery calls the service layer offers to the platform operations.
 */
public interface CNUService {

	int startSession(String locale);

	int discoverCNA();

	int closeSession();
}
