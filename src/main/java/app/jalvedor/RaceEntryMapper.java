/*
 * Turns race card events into a flat list of RaceCard entries, one for each meeting of each event,
 * ordered by event and then by meeting. Each event first gets one TrackDetails object, built from
 * its id, type and video flags. Every meeting of that event shares that object. Each meeting's
 * races are mapped with minutes-to-post from the given EventMapper.
 */
package app.jalvedor;

import app.di.repository.EventMapper;
import app.queue.payload.Track;
import app.pelnoria.api.Race;
import app.pelnoria.api.RaceCardEvent;
import app.pelnoria.api.RaceMapper;
import app.pelnoria.api.RaceMeeting;
import app.racing.model.VideoOptions;
import f.f.a.m.race.track.RaceCard;
import f.f.a.m.race.track.TrackDetails;
import f.f.a.m.race.track.TrackType;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class RaceEntryMapper {
	public static final RaceEntryMapper INSTANCE = new RaceEntryMapper();

	/**
	 * Each race is mapped with the meeting's next open race id and with calculateMtp applied to
	 * its post time, and race order is kept.
	 */
	public final RaceCard createEntry(RaceMeeting track, TrackDetails trackDetails, boolean favourite, EventMapper mtpCalculator) {
		int id = track.getId();
		String name = track.getName();
		int nextRaceId = track.getNextRaceId();
		Iterable<Race> races = track.getRaces();
		ArrayList raceModels = new ArrayList(CollectionsKt.collectionSizeOrDefault(races, 10));
		for (Race race : races) {
			raceModels.add(RaceMapper.toRace(race, track.getNextOpenRaceId(), mtpCalculator.calculateMtp(race.getPostTime())));
		}
		// Mask 64 leaves the seventh argument at its default value.
		return new RaceCard(id, name, nextRaceId, raceModels, trackDetails, favourite, false, 64, null);
	}

	public final List<RaceCard> createEntries(List<RaceCardEvent> tracks, List<Track> favourites, EventMapper mtpCalculator) {
		// The first pass pairs each event with its TrackDetails before any meeting is mapped.
		ArrayList<Pair<RaceCardEvent, TrackDetails>> eventsWithDetails = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tracks, 10));
		for (RaceCardEvent event : tracks) {
			// The video flags are read as replay first, then show video, matching the VideoOptions
			// arguments.
			TrackDetails trackDetails = new TrackDetails(
					event.getId(),
					TrackType.Companion.fromValue(event.getType()),
					new VideoOptions(event.getVideo().isShowReplay(), event.getVideo().isShowVideo()));
			eventsWithDetails.add(new Pair<>(event, trackDetails));
		}
		ArrayList<RaceCard> entries = new ArrayList<>();
		for (Pair<RaceCardEvent, TrackDetails> eventWithDetails : eventsWithDetails) {
			Iterable<RaceMeeting> meetings = eventWithDetails.getFirst().getRaceCards();
			Collection<RaceCard> meetingEntries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(meetings, 10));
			for (RaceMeeting meeting : meetings) {
				TrackDetails trackDetails = eventWithDetails.getSecond();
				// A meeting is a favourite when any favourite Track has the same track id as the
				// event's TrackDetails. The loop stops at the first match, and an empty favourites
				// list gives false. The result is the same for every meeting of one event.
				boolean favourite = false;
				for (Track favouriteTrack : favourites) {
					if (favouriteTrack.getTrackId() == eventWithDetails.getSecond().getTrackId()) {
						favourite = true;
						break;
					}
				}
				meetingEntries.add(INSTANCE.createEntry(meeting, trackDetails, favourite, mtpCalculator));
			}
			// Meeting entries are appended in meeting order after those of earlier events.
			CollectionsKt.addAll(entries, meetingEntries);
		}
		return entries;
	}

}
